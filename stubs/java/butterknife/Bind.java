// Stand-in for ButterKnife 7's @Bind annotation (7.x clashes with the 8.8.1 on the class path).
// Only compiled: the screens that use it bind their views through their _ViewBinding classes.
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface Bind {
    int[] value();
}
