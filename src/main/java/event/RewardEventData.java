package event;

/**
 * Posted on LiveDataConst.RewardEvent when the user asks to watch a reward video to unlock a
 * chapter.
 */
public class RewardEventData {
    /**
     * The constructor accepts any type value; this is the only one defined here.
     */
    public static final int TYPE_REWARD = 1;

    public final int type;

    public RewardEventData(int type) {
        this.type = type;
    }
}
