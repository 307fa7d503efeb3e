/*
 * Key names for CacheManager entries; AVATAR_PATH names the stored avatar path.
 */
package unnamed;

public class CacheKeys {
    public static final String AVATAR_PATH = "avatar_path";
}
