package area.store;

import cn.jpush.android.api.TagAliasCallback;

import com.hk.seldeno.utils.Debug;

import java.util.Set;

/**
 * Receives the result of a JPush alias and tags registration and logs it under the owning
 * AreaTagHolder's tag.
 */
class JPushAliasCallback implements TagAliasCallback {

    final AreaTagHolder parent;
    JPushAliasCallback(AreaTagHolder parent) {
        this.parent = parent;
    }

    @Override
    public void gotResult(int code, String alias, Set<String> tSets) {
        // Code 0 is logged as success; any other code is logged as a failure together with its
        // value.
        if (code == 0) {
            Debug.li(parent.getTag(), "Register jpush alias and tags success! code =" + code);
        } else {
            Debug.li(parent.getTag(), "Register jpush alias and tags failed! code =" + code);
        }
    }

}
