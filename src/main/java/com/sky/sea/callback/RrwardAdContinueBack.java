/*
 * Two-choice callback: the implementer handles either openAD or exit, neither taking arguments.
 */
package com.sky.sea.callback;

public interface RrwardAdContinueBack {
    void openAD();
    void exit();
}
