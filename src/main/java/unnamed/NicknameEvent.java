/*
 * An immutable event that carries a nickname and an int type, both fixed when it is constructed.
 */
package unnamed;

public class NicknameEvent {
    private final int type;
    private final String nickname;

    public NicknameEvent(int type, String nickname) {
        this.type = type;
        this.nickname = nickname;
    }

    public int getType() {
        return type;
    }

    public String getNickname() {
        return nickname;
    }
}
