// Stand-in for the shop's server (which can't be had): an error answer with its Code and Msg.
package stubserver;

public class Fail extends RuntimeException {

    public final String code;

    public Fail(String code, String msg) {
        super(msg);
        this.code = code;
    }
}
