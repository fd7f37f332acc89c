/*
 * Starts AutoLoginTimeTaskService on each broadcast it receives; the service's own alarm sends
 * that broadcast, which closes its repeating cycle.
 */
package cn.evririx.appshop.module.user;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AutoLoginTimeTaskReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent i = new Intent(context, AutoLoginTimeTaskService.class);
        context.startService(i);
    }
}
