// Stand-in for the shop's server (which can't be had): one uploaded file of a multipart request.
package stubserver;

public class Upload {

    public final String name;
    public final String filename;
    public final byte[] bytes;

    public Upload(String name, String filename, byte[] bytes) {
        this.name = name;
        this.filename = filename;
        this.bytes = bytes;
    }
}
