package events;

/**
 * Posted on LiveDataConst.RequestRewardAdEvent when a fetched chapter is still locked: adType 1
 * unlocks with a rewarded video, 0 with an interstitial.
 */
public class AdEventData {
    /**
     * TYPE is for type, not adType; the constructor accepts any values for either.
     */
    public static final int TYPE = 1;

    public final int type;
    public final int adType;

    public AdEventData(int type, int adType) {
        this.type = type;
        this.adType = adType;
    }
}
