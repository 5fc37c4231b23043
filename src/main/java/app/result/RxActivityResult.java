/*
 * Starts an activity for result through a fragment and delivers the outcome as an Observable. from
 * picks a support or framework fragment transaction based on the context's type. startForResult
 * copies the builder's extras into the intent, commits a fragment that carries the request, and
 * returns a view of one static subject filtered to that request's code. Results enter that subject
 * only through publish.
 */
package app.result;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.sky.sea.util.rxActivity.AppFragment;
import com.sky.sea.util.rxActivity.V4Fragment;

import io.reactivex.Observable;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.PublishSubject;

public class RxActivityResult{

    /**
     * This subject is shared by every builder. As a PublishSubject it does not replay, so a
     * subscriber sees only results published after it subscribes.
     */
    public static PublishSubject<ActivityResultData> resultSubject= PublishSubject.create();

    /**
     * Each published result reaches every current subscriber, and each subscriber's filter keeps
     * only results whose request code matches its own.
     */
    public static void publish(ActivityResultData data){
        resultSubject.onNext(data);
    }

    public static class Builder{
        public FragmentTransaction fragmentTransaction;
        public androidx.fragment.app.FragmentTransaction supportTransaction;
        public boolean useSupport;
        /**
         * These extras are merged into the intent when startForResult runs.
         */
        public Bundle extras=new Bundle();

        @SuppressLint("CommitTransaction")
        public Builder( Activity activity) {
            // The transaction is begun here but committed only in startForResult.
            fragmentTransaction=activity.getFragmentManager().beginTransaction();
        }

        @SuppressLint("CommitTransaction")
        public Builder( FragmentActivity activity) {
            useSupport=true;
            supportTransaction= activity.getSupportFragmentManager().beginTransaction();
        }

        public Observable<ActivityResultData> startForResult(Intent intent){
            if(intent==null) throw new RuntimeException("intent can not be null");
            intent.putExtras(extras);
            // The intent's hash code becomes the request code that the filter below compares
            // against.
            final ActivityRequest request=new ActivityRequest(intent,intent.hashCode());
            if(useSupport){
                V4Fragment fragment=new V4Fragment();
                fragment.setRequest(request);
                // The fragment replaces whatever sits in the activity's content container.
                // commitAllowingStateLoss lets the commit go through even after the activity has
                // saved its state. The transaction is then cleared, so a support-path builder can
                // start only one request.
                supportTransaction.replace(android.R.id.content,fragment).commitAllowingStateLoss();
                supportTransaction =null;
            }else{
                AppFragment fragment=new AppFragment();
                fragment.setRequest(request);
                fragmentTransaction.replace(android.R.id.content,fragment).commitAllowingStateLoss();
                supportTransaction =null;
            }
            // The returned stream only filters the shared subject, so a result published before
            // subscription is lost.
            return resultSubject.filter(new Predicate<ActivityResultData>() {
                @Override
                public boolean test(ActivityResultData data) throws Exception {
                    return request.requestCode==data.requestCode;
                }
            });
        }

    }

    public static RxActivityResult.Builder from(Context context){
        // FragmentActivity must be checked first because it is also an Activity. With the checks
        // reversed, the support path would never be chosen.
        if(context instanceof FragmentActivity){
            return new RxActivityResult.Builder((FragmentActivity) context);
        }else if(context instanceof Activity){
            return new RxActivityResult.Builder((Activity)context);
        }
        // Any context that is not an Activity, such as an application context, ends here.
        throw new RuntimeException("context must be activity or fragment");
    }

    /**
     * Same as from.
     */
    public static RxActivityResult.Builder request(Context context){
        return from(context);
    }

}
