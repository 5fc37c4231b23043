/*
 * A single request entry point that takes a GetLuckyturntableListRequest for the lucky turntable
 * list.
 */
package callback;

import com.sky.sea.net.request.GetLuckyturntableListRequest;

public interface LuckyTurntableContract {
    void getLuckyturntableList(GetLuckyturntableListRequest getLuckyturntableListRequest);
}
