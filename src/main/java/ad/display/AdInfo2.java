/*
 * A mutable holder for an ad's title and URL, plus an optional id, label and position. The fields
 * are public, so the getters and direct field access always return the same values.
 */
package ad.display;

public class AdInfo2 {
    public String adId;
    public String label;
    public Integer position;
    public String title;
    public String url;

    public AdInfo2(String title, String url) {
        this(title, url, null, null, null);
    }

    public String getTitle() {
        return title;
    }

    public String getLabel() {
        return label;
    }

    public String getAdId() {
        return adId;
    }

    /**
     * The position is a boxed Integer, so null means no position was given.
     */
    public Integer getPosition() {
        return position;
    }

    public String getUrl() {
        return url;
    }

    public AdInfo2(String title, String url, String adId, String label, Integer position) {
        this.title = title;
        this.url = url;
        this.adId = adId;
        this.label = label;
        this.position = position;
    }
}
