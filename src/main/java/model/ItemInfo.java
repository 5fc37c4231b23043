/*
 * Plain mutable record of an item's type, name, id, count, progress, status, level and ratio.
 * Every field is public and is also reached through getters and setters, except type and id, which
 * have setters but no getters. No value is checked on the way in, so any int or float a caller
 * passes is stored as given.
 */
package model;

public class ItemInfo {
    public int type;
    public String name;
    public int id;
    public int count;
    public int progress;
    public int status;
    public int level;
    public float ratio;

    public int getLevel() {
        return level;
    }

    public int getStatus() {
        return status;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCount() {
        return count;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public int getProgress() {
        return progress;
    }

    public String getName() {
        return name;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public float getRatio() {
        return ratio;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
