/*
 * Shows a toolbar whose up arrow closes the screen, a line joining the app name resource and the
 * build's version name, and a rate button that vibrates and then opens custcoding.custom_rate.
 */
package com.syrotec.insurance.guides;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.syrotec.insurance.BuildConfig;
import com.syrotec.insurance.R;
import com.syrotec.insurance.others.custcoding;

/**
 * Developer screen opened by the reloader menu item of guide_list and the pages: the app's name
 * and version, and a button that asks for a rating.
 */
public class developer extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.developer);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The up arrow enabled here arrives as android.R.id.home in onOptionsItemSelected.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        TextView txt_version = findViewById(R.id.txt_version);
        // The app name and version are joined by a single space, which is the exact text
        // DeveloperTest compares.
        txt_version.setText(getString(R.string.app_name) + " " + BuildConfig.VERSION_NAME);

        Button btn_rate = findViewById(R.id.btn_rate);
        // The dialog from custom_rate cannot be cancelled by touch, and its Not Now button only
        // closes it, so this screen stays open.
        btn_rate.setOnClickListener(view -> {
            custcoding.vibrat_launcher(getApplicationContext());
            custcoding.custom_rate(this);
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true marks the up arrow as handled, and any other item goes to the default
        // handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
