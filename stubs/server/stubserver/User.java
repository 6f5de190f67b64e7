// Stand-in for the shop's server (which can't be had): one shop account, kept in memory.
package stubserver;

public class User {

    public final String id;
    public String phone;
    public String password;
    public String nickname;
    public String token;
    public double points;
    public String inviteCode;
    // id of the user whose invite code this one gave when setting a first password, or null
    public String inviterId;
    public String sex = "0";
    public String age = "";
    public String pictureId = "";
    public String picturePath = "";
    // chat sign-in names handed to the app at login
    public String hxUsername;
    public String hxPassword;
    public String hxUuid;

    public User(String id, String phone, String password) {
        this.id = id;
        this.phone = phone;
        this.password = password;
        this.nickname = "用户" + phone.substring(Math.max(0, phone.length() - 4));
    }
}
