package com.sky.sea.util;

import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PinyinUtils {
    /**
     * Converts each CJK character in the trimmed input to lowercase toneless pinyin, written with
     * v; other characters pass through unchanged. Null input throws.
     */
    public static String toPinyin(String temp){
        PinyinConfig.OutputFormat format=new PinyinConfig.OutputFormat();
        format.setToneType(PinyinConfig.ToneType.NONE);
        format.setCaseType(PinyinConfig.CaseType.LOWER);
        format.setVCharType(PinyinConfig.VCharType.WITH_V);
        temp=temp.trim();

        char[] array=temp.toCharArray();
        StringBuilder builder=new StringBuilder();
        try{
            for (char ch:array){
                if (Character.toString(ch).matches("[\\u4E00-\\u9FA5]+")) {
                    String[] first=PinyinConverter.Hanyu.toPinyinArray(ch,format);
                    // Polyphonic characters use only the first reading.
                    builder.append(first[0]);
                }else{
                    builder.append(Character.toString(ch));
                }

            }
        }catch (BadHanyuPinyinOutputFormatCombination ex){
            ex.printStackTrace();
        }
        return builder.toString();

    }
}
