/*
 * Holds one language option: its language text, its code and whether it is currently selected, all
 * changeable through setters.
 */
package com.sky.sea.net;

/**
 * 语言切换
 */

public class LanguageBean {
    private String language;
    private String code;
    private boolean isselect;

    /**
     * Takes the code before the language, the reverse of the field order, so swapped arguments
     * still compile.
     */
    public LanguageBean(String code, String language,boolean isselect) {
        this.language = language;
        this.code = code;
        this.isselect = isselect;
    }

    public String getCode() {
        return code;
    }

    public String getLanguage() {
        return language;
    }

    public boolean isIsselect() {
        return isselect;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setIsselect(boolean isselect) {
        this.isselect = isselect;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
