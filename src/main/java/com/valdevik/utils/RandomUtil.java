/*
 * Static helpers build random digit sequences as an int or a string, and random ints within a
 * half-open range.
 */
package com.valdevik.utils;

import java.util.Random;

public class RandomUtil {
    private static String TAG = "RandomUtil";

    //生成int类型随机数
    public static int getIntRandom(int number) {
        int randomNumber = 0;
        Random random = new Random();
        if (number == 0) {
            return 0;
        }

        for (int i = 0; i < number; i++) {
            // nextInt(9) yields 0 to 8, so each digit falls in that range; each step shifts
            // earlier digits one decimal place left.
            int tempNumber = random.nextInt(10 - 1);
            randomNumber = randomNumber * 10 + tempNumber;

        }

        return randomNumber;
    }

    public static int getIntRandomBetween(int min, int max) {
        Random random = new Random();
        int num = random.nextInt(max-min);
        // Scales Math.random's [0,1) by the span and truncates, e.g. min 5, max 8 gives 5, 6 or 7.
        double r = (Math.random() * (max-min));
        return (int)r+min;
    }

    //生成字符串类型随机数
    public static String getStrRandom(int number) {
        String randomNumber = "";
        Random random = new Random();
        if (number == 0) {
            return "";
        }

        for (int i = 0; i < number; i++) {
            int tempNumber = random.nextInt(10 - 1);
            // Concatenation keeps leading zeros, so a positive number yields exactly that many
            // characters.
            randomNumber = randomNumber + tempNumber;

        }

        return randomNumber;
    }
}
