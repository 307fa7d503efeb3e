package unnamed;

public class AvatarKeys {

    /** Read at each use, so the key follows the user signed in now. */
    public static String avatarKey() {
        return "user_avatar" + UserManager.getInstance().getUserToken();
    }

}
