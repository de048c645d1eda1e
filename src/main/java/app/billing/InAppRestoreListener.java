package app.billing;

import com.android.billingclient.api.u6e5u64c_2;

import java.util.List;

// 查询应用内购买记录后执行恢复
public final class InAppRestoreListener implements u6e5u64c_2
{
    public final BillingManager manager;

    public InAppRestoreListener(BillingManager manager)
    {
        this.manager = manager;
    }

    @Override
    public final void ۦ(List history)
    {
        // Restores the verified in-app history under the "inapp" type.
        BillingManager.handleRestore(manager, manager.connection.verifyPurchases(history), "inapp");
    }
}
