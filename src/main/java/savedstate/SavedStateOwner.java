package savedstate;

import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

/**
 * 保存状态的所有者
 */
public interface SavedStateOwner extends LifecycleOwner {

    /**
     * 返回保存状态的注册表
     */
    SavedStateRegistry getSavedStateRegistry();

}
