package app.billing;

import com.android.billingclient.api.u6e5u64c_2;

import java.util.List;

public final class SubsRestoreListener implements u6e5u64c_2
{
    public final BillingManager manager;

    public SubsRestoreListener(BillingManager manager)
    {
        this.manager = manager;
    }

    @Override
    public final void ۦ(List history)
    {
        // Restores the verified subscription history under the "subs" type.
        BillingManager.handleRestore(manager, manager.connection.verifyPurchases(history), "subs");
    }
}
