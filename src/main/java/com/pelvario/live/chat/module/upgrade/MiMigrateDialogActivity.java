/*
 * Shows a dialog the user cannot dismiss with back or outside taps, guiding them from this app to
 * another app named in the launch extras. onCreate reads the package name, scheme, app name,
 * description and download URL, and passes the package name to the view model's init. onResume
 * then checks whether that package is installed and pushes the result into the view model. On the
 * first resume it builds the dialog and attaches observers on the view model's installed and code
 * live data to the inflated binding; later resumes only show the existing dialog again.
 */
package com.pelvario.live.chat.module.upgrade;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.CloseClickListener;
import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.chat.footer.FooterActionClickListener;
import com.pelvario.live.chat.module.upgrade.migrate.MigrateViewModel;
import com.pelvario.live.chat.utility.DensityUtils;
import com.pelvario.live.chat.utility.LocaleSetter;

import analytics.EventReporter;
import app.databinding.ProgressItemBinding2;
import upgrade.LayoutListener;
import upgrade.MigrateInstalledObserver;
import upgrade.MigrateStateObserver;

import java.util.Locale;

public class MiMigrateDialogActivity extends AppCompatActivity 
{
    public static final int DEFAULT_FLAGS;
    public AlertDialog dialog;
    public String downUrl;
    public MigrateViewModel viewModel;
    public String appName;
    public String pkgName;
    public String scheme;
    public String description;

    /**
     * On API 24 and later the base context is wrapped with the custom locale from LocaleSetter, or
     * with its default locale when none is set, so strings from getString follow that locale;
     * older versions use the context unchanged.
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

        Intent          intent;

        intent = this.getIntent();
        // Without an intent there are no extras describing the migration, so the activity closes.
        if( intent == null )
        {
            this.finish();
        }
        else
        {
            // The view model must be initialised here, before onResume, because onResume reads its
            // context and live data fields and throws if the live data is still null.
            this.viewModel = new ViewModelProvider( this ).get( MigrateViewModel.class );
            this.pkgName = intent.getStringExtra( "update_info_pkgname" );
            this.viewModel.init( this, this.pkgName );
            this.scheme = intent.getStringExtra( "update_info_scheme" );
            this.appName = intent.getStringExtra( "update_info_appname" );
            this.description = intent.getStringExtra( "update_info_description" );
            this.downUrl = intent.getStringExtra( "update_info_down_url" );
        }
    }

    @Override
    public final void onResume() 
    {
        super.onResume();
        
        LiveData liveData;		
        Context context;
        PackageInfo packageInfo;
        FooterActionClickListener downloadListener;

        // Runs on every resume, so coming back from another app re-checks the install state; the
        // whole body is skipped while the dialog is already on screen.
        if ( this.dialog == null || !this.dialog.isShowing() )
        {
            String     str2 = this.pkgName;
            context = this.viewModel.context;
            final String defaultValue = DensityUtils.defaultValue;

            // the target app may already be installed
            try
            {
                // getPackageInfo throws when the package is not installed, and the catch turns
                // that into a null PackageInfo.
                packageInfo = context.getPackageManager().getPackageInfo(str2, 0);
            }
            catch (Exception localException) {
                packageInfo = null;
            }
            // Only the installed case touches the view model; an absent package leaves installed
            // at whatever it already holds. Setting it to true also starts fetching the migrate
            // code, whose result reaches the dialog through codeLiveData.
            if( packageInfo != null ) 
            {
                this.viewModel.installed.setValue( Boolean.TRUE );
                this.viewModel.fetchMigrateCode();
            }

            // A dialog that exists but is hidden is shown again rather than rebuilt, so the
            // observers and listeners stay registered once.
            if( this.dialog != null && !this.dialog.isShowing() )
            {
                this.dialog.show();
            }
            else
            {
                // First build: the binding gets the description plus two strings formatted with
                // appName.
                ProgressItemBinding2 itemBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.migrate_dialog, null, false);
                itemBinding.setText(this.description);
                CharSequence charSequence = getString(R.string.upgrade_progress_one, appName);
                itemBinding.tvSuccess.setText(charSequence);
                charSequence = getString(R.string.migrate_hint, appName);
                itemBinding.tvLabel.setText(charSequence);

                liveData = viewModel.installed;
                // Guards against live data that init never created; the activity throws here
                // instead of showing a dialog that would never update.
                if ( liveData == null )
                {
                    throw new RuntimeException("Call init before");
                }
                // Observers are bound to this activity's lifecycle, so they stop receiving values
                // once it is destroyed.
                liveData.observe(this, new MigrateInstalledObserver(this, itemBinding));

                liveData = viewModel.codeLiveData;
                if ( liveData == null )
                {
                    throw new RuntimeException("Call init before");
                }
                liveData.observe(this, new MigrateStateObserver(this, itemBinding));

                itemBinding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(itemBinding));

                downloadListener = new FooterActionClickListener(3, this, itemBinding);
                itemBinding.rlLoading.setOnClickListener(downloadListener);

                CloseClickListener closeListener = new CloseClickListener(this, 14);
                itemBinding.ivIcon.setOnClickListener(closeListener);
                // Once the code is on the clipboard, the new app is opened through its scheme.
                itemBinding.tvRetry.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(scheme))));

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setView(itemBinding.getRoot());
                // Back presses and outside taps do not dismiss the dialog, leaving closing to the
                // listeners wired above.
                builder.setCancelable(false);
                dialog = builder.create();
                // A transparent window background lets the inflated layout supply its own shape.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();

                final String event_upgrade_force_dialog_show = "event_upgrade_force_dialog_show";
                // Reported only when the dialog is first built; re-showing a hidden dialog reports
                // nothing.
                EventReporter.reportBasicEvent( event_upgrade_force_dialog_show );
            }
        }
    }

    static 
    {
        DEFAULT_FLAGS = 0;
    }
}
