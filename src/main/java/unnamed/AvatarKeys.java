package unnamed;

public class AvatarKeys {

    public static final String AVATAR_KEY = "user_avatar" + UserManager.getInstance().getUserToken();

}
