/*
 * Converts a string to lowercase pinyin without tones, with ü written as v. Characters outside the
 * basic CJK range are kept as they are.
 */
package com.sky.sea.util;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PinyinUtils {
    public static String toPinyin(String temp){
        HanyuPinyinOutputFormat format=new HanyuPinyinOutputFormat();
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        // Leading and trailing whitespace is removed first, and a null input throws here.
        temp=temp.trim();

        char[] array=temp.toCharArray();
        StringBuilder builder=new StringBuilder();
        try{
            for (char ch:array){
                // Each character is tested alone against U+4E00–U+9FA5, so other CJK characters
                // pass through unchanged.
                if (Character.toString(ch).matches("[\\u4E00-\\u9FA5]+")) {
                    String[] first=PinyinHelper.toHanyuPinyinStringArray(ch,format);
                    if (first != null && first.length > 0) {
                        // For characters with several readings, only the first one returned is
                        // used.
                        builder.append(first[0]);
                    } else {
                        builder.append(Character.toString(ch));
                    }
                }else{
                    builder.append(Character.toString(ch));
                }

            }
        }catch (BadHanyuPinyinOutputFormatCombination ex){
            // After this exception, the text converted so far is returned and the remaining
            // characters are dropped.
            ex.printStackTrace();
        }
        return builder.toString();

    }
}
