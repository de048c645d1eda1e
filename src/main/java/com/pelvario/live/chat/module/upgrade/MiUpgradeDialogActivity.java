/*
 * Shows the upgrade prompt described by the launch extras: a forced dialog with a single update
 * button, or a cancelable one with update and cancel buttons. onCreate copies the extras into
 * fields, and onResume builds the dialog once and reuses it on later resumes. When the extras do
 * not justify a prompt, the activity closes without animation. Button and cancel handling goes to
 * listener objects that receive this activity.
 */
package com.pelvario.live.chat.module.upgrade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.utility.LocaleSetter;

import analytics.EventReporter;

import java.util.Locale;

import upgrade.Dismissable;
import upgrade.UpgradeCancelListener;
import upgrade.ForceUpgradeClickListener;
import upgrade.IgnoreClickListener;
import upgrade.UnforcedUpgradeClickListener;

public class MiUpgradeDialogActivity extends Activity implements Dismissable 
{
    public String description;
    public boolean forceUpgrade;
    public String downUrl;
    /**
     * Defaults to -1 when the extra is absent, which fails the version check in onResume and
     * closes the activity.
     */
    public int versionCode;
    public AlertDialog dialog;

    /**
     * Wraps the base context with LocaleSetter's custom locale, or its default locale, on API 24
     * and later so dialog strings follow it; older versions keep the context as given.
     */
    @Override
    public final void attachBaseContext( Context newBase )
    {
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.N )
        {
            Locale locale = LocaleSetter.getInstance().customLocale;
            super.attachBaseContext( LocaleSetter.wrapContext( newBase, locale == null ? LocaleSetter.getInstance().defaultLocale : locale ) );
        }
        else
        {
            super.attachBaseContext( newBase );
        }
    }
    
    @Override
    public final void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );

        Intent intent = this.getIntent();
        // No intent means no extras to show, so the activity closes.
        if( intent == null )
        {
            this.finish();
        }
        else
        {
            this.forceUpgrade = intent.getBooleanExtra( "update_info_isforceupgrade", false );
            this.description = intent.getStringExtra( "update_info_description" );
            this.downUrl = intent.getStringExtra( "update_info_down_url" );
            this.versionCode = intent.getIntExtra( "update_info_version_code", -1 );
        }
    }
	
    @Override
    public final void onResume()
    {
        super.onResume();

        AlertDialog.Builder builder;

        // Skipped while the dialog is visible, so resuming over a showing dialog changes nothing.
        if( this.dialog == null || !this.dialog.isShowing() )
        {
            String description = this.description;
            // A prompt needs a non-empty description and a version code above 15. For example, a
            // missing version code gives -1 and closes the activity below, as does an empty
            // description.
            if( ! TextUtils.isEmpty( description ) && this.versionCode > 15 )
            {
                // Built only once; a dialog kept from an earlier resume is just shown again.
                if( this.dialog == null )
                {
                    Context context = this;
                    LayoutInflater layoutInflater = LayoutInflater.from( context );
                    View view = layoutInflater.inflate( R.layout.upgrade_dialog_layout, null );
                    TextView textView = ( TextView ) view.findViewById( R.id.tv_description );
                    textView.setText( description );
                    boolean forceUpgrade = this.forceUpgrade;
                    // If an exception is thrown before create returns, dialog stays null. Nothing
                    // is then shown or reported on this resume, and the next resume tries again.
                    try 
                    {
                        // Forced: not cancelable, and there is no negative button or cancel
                        // listener, so update is the one action offered.
                        if( forceUpgrade )
                        {
                            builder = new AlertDialog.Builder( context );
                            builder.setView( view );
                            builder.setCancelable( false );
                            ForceUpgradeClickListener forceUpgradeClickListener = new ForceUpgradeClickListener( this );
                            builder.setPositiveButton( R.string.upgrade_dialog_update_now, forceUpgradeClickListener );
                            this.dialog = builder.create();
                            textView.setTextDirection( 5 );
                        }
                        else 
                        {
                            // Optional: back or an outside tap cancels through
                            // UpgradeCancelListener, and the negative button goes to
                            // IgnoreClickListener.
                            builder = new AlertDialog.Builder( context );
                            builder.setView( view );
                            builder.setCancelable( true );
                            UnforcedUpgradeClickListener unforcedUpgradeClickListener = new UnforcedUpgradeClickListener( this, this );
                            builder.setPositiveButton( R.string.upgrade_dialog_update_now, unforcedUpgradeClickListener );
                            IgnoreClickListener ignoreClickListener = new IgnoreClickListener( this, this );
                            builder.setNegativeButton( R.string.cancel, ignoreClickListener );
                            UpgradeCancelListener upgradeCancelListener = new UpgradeCancelListener( this );
                            builder.setOnCancelListener( upgradeCancelListener );
                            this.dialog = builder.create();
                            textView.setTextDirection( 5 );
                        }
                    }
                    catch( Exception e ) 
                    {

                    }
                }

                if( this.dialog != null )
                {
                    this.dialog.show();

                    // The button may not exist, hence the null check before tinting it with
                    // black_alpha_40.
                    Button button = this.dialog.getButton( -2 );
                    if( button != null )
                    {
                        Resources resources = this.getResources();
                        button.setTextColor( resources.getColor( R.color.black_alpha_40 ) );
                    }

                    String event_upgrade_dialog_show = "event_upgrade_dialog_show";
                    // Reported on every show, including re-shows after a later resume.
                    EventReporter.reportBasicEvent( event_upgrade_dialog_show );
                }
            }
            else
            {
                // Passing 0, 0 removes the closing transition, so the activity disappears without
                // animation.
                this.finish();
                this.overridePendingTransition( 0, 0 );
            }
        }
    }
}
