/*
 * Returns a random int between min and max, both included.
 */
package com.sky.sea.util;

public class RandomUtils {
    public static int randomInt(int min,int max){
        if (min==max){
            return max;
        }
        // With min 1 and max 3, the result is floor(random*3)+1, which is 1 to 3.
        int temp=(int)(Math.random()*(max+1-min))+min;
        return temp;
    }
}
