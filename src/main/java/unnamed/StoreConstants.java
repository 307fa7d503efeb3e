package unnamed;

public class StoreConstants {
    /** The one account whose finished orders the shop shows. */
    public static final String PHONE = "19500000001";
}
