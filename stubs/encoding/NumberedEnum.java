package encoding;

/**
 * Stand-in for the Firebase proto encoder's numbered-enum type that the shrinker merged into the
 * messaging enums (Platform, MessageType, MessageEvent): each constant gives the number written
 * for it.
 */
public interface NumberedEnum {
    int getNumber();
}
