/*
 * Reports which payment apps are installed as an analytics event and passes the array through
 * unchanged, so it can sit inside an RxJava map step. The event name depends on how many apps were
 * found, and the package names are sent together as one comma-joined value.
 */
package payment.cache;

import android.text.TextUtils;

import com.pelvario.live.chat.module.api.protocol.nano.VCProto;

import io.reactivex.functions.Function;

public final class InstalledAppsMapper implements Function<VCProto.InstalledAppInfo[], VCProto.InstalledAppInfo[]> {
   public final PaymentChannelManager manager;

   public InstalledAppsMapper(PaymentChannelManager manager) {
      this.manager = manager;
   }

   @Override
   public final VCProto.InstalledAppInfo[] apply(VCProto.InstalledAppInfo[] infos) throws Exception {
      int count = infos.length;
      String eventName;
      // The count picks the event: 1 app gives "event_payment_apps_installed", 2 gives the "_2"
      // name, and 3 or more share the "_3" name. An empty array leaves the name null, so nothing
      // is reported.
      if (count != 0) {
         if (count != 1) {
            if (count != 2) {
               eventName = "event_payment_apps_installed_3";
            } else {
               eventName = "event_payment_apps_installed_2";
            }
         } else {
            eventName = "event_payment_apps_installed";
         }
      } else {
         eventName = null;
      }

      if (!TextUtils.isEmpty(eventName)) {
         StringBuilder builder = new StringBuilder();
         count = infos.length;

         for(int i = 0; i < count; ++i) {
            builder.append(infos[i].pkgName);
            builder.append(",");
         }

         // Drops the trailing comma, so packages a and b are sent as "a,b".
         if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
         }

         androidx.constraintlayout.helper.widget.EventReportHelpers.reportSingle("bundle_id", builder.toString(), eventName);
      }

      return infos;
   }
}
