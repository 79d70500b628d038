/*
 * Status view that shows a spinner until a result arrives, then an ok or warning icon with text,
 * plus optional GPS details and a coloured, scrolling log. The type attribute, read once at
 * construction, decides which extras setStatus reveals: 0 shows the solve hint on failure, 1 shows
 * the GPS block, 2 hides the menu icon. The menu icon either opens a popup of log actions or
 * closes an open log. Menu choices go to the StatusPanelListener, so one must be set before the
 * menu is used.
 */
package com.cybevel.toolkit.components.status_panel;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.domain.model.gps.GpsStatus;
import com.cybevel.toolkit.domain.model.status_log.StatusLog;

public class StatusPanel extends LinearLayout {

    //region Interface
    public interface StatusPanelListener {
        /**
         * toTaxitronic is true for the menu_send_log_taxitronic item and false for
         * menu_send_log_mail.
         */
        void onSendLog(boolean toTaxitronic);

        void onHideLog();

        void onShowLog();
    }
    //endregion

    @BindView(R.id.panelIcon)
    ImageView panelIcon;
    @BindView(R.id.panelTitle)
    TextView panelTitle;
    @BindView(R.id.statusImage)
    ImageView statusImage;
    @BindView(R.id.statusText)
    TextView statusText;
    @BindView(R.id.solveText)
    View solveText;
    @BindView(R.id.statusInfoLayout)
    View statusInfoLayout;
    @BindView(R.id.statusProgress)
    View progress;
    @BindView(R.id.gpsStatus)
    View gpsStatus;
    @BindView(R.id.gpsType)
    TextView gpsType;
    @BindView(R.id.gpsSatellites)
    TextView gpsSatellites;
    @BindView(R.id.gpsSignal)
    TextView gpsSignal;
    @BindView(R.id.logEditText)
    EditText logEditText;
    @BindView(R.id.menuIcon)
    ImageView menuIcon;
    @BindView(R.id.logLayout)
    View logLayout;

    private Drawable icon;
    private String title;
    /**
     * Panel variant taken from the type attribute, 0 by default; setStatus acts only on 0 to 2 and
     * changes no extras for any other value.
     */
    private int type = 0;
    private StatusPanelListener listener;
    /**
     * True while the log is open; onMenuClicked uses it to choose between closing the log and
     * opening the popup.
     */
    private boolean showLog = false;

    public StatusPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes must be read before initView, which puts the icon and title into the inflated
        // views.
        initAttrs(context, attrs);
        initView();
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StatusPanel, 0, 0);

        try {
            // Attribute indexes: 0 = icon, 1 = title, 2 = type
            int iconId = typedArray.getResourceId(0, -1);
            icon = ContextCompat.getDrawable(getContext(), iconId);
            title = typedArray.getString(1);
            type = typedArray.getInt(2, 0);
        } finally {
            typedArray.recycle();
        }
    }

    private void initView() {
        setOrientation(LinearLayout.VERTICAL);
        inflate(getContext(), R.layout.status_panel, this);
        ButterKnife.bind(this);
        panelIcon.setImageDrawable(icon);
        panelTitle.setText(title);

        logEditText.setMovementMethod(new ScrollingMovementMethod());

        // Starts in the loading state, with the spinner shown and the status details and GPS block
        // hidden until setStatus runs.
        showLoading();
    }

    public void setGpsStatus(GpsStatus status) {
        // An empty type name shows as "?". Counts show valid with total in brackets: 7 valid of 12
        // gives "7 (12)". The signal reads average then maximum the same way.
        String type = status.getTypeName().isEmpty() ? "?" : status.getTypeName();
        String satellites = status.getValidSatellites() + " (" + status.getTotalSatellites() + ")";
        String signal = status.getAverageSignal() + " (" + status.getMaxSignal() + ")";

        gpsType.setText(type);
        gpsSatellites.setText(satellites);
        gpsSignal.setText(signal);
    }

    public void setStatus(boolean isOk, String text) {
        Drawable drawable;
        // Replaces the spinner with the result view; only showLoading brings the spinner back.
        progress.setVisibility(INVISIBLE);
        statusInfoLayout.setVisibility(VISIBLE);

        if (isOk) {
            drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_status_ok);
            statusImage.setImageDrawable(drawable);
            solveText.setVisibility(INVISIBLE);
            // Type 1 shows the GPS block and type 2 hides the menu icon on either outcome; on
            // success type 0 keeps just the icon and text.
            switch (type) {
                case 0:
                    break;
                case 1:
                    gpsStatus.setVisibility(VISIBLE);
                    solveText.setVisibility(INVISIBLE);
                    break;
                case 2:
                    menuIcon.setVisibility(INVISIBLE);
                    break;
            }
        } else {
            drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_status_warning);
            statusImage.setImageDrawable(drawable);
            // On failure only type 0 reveals the solve hint; types 1 and 2 keep it hidden.
            switch (type) {
                case 0:
                    solveText.setVisibility(VISIBLE);
                    break;
                case 1:
                    gpsStatus.setVisibility(VISIBLE);
                    solveText.setVisibility(INVISIBLE);
                    break;
                case 2:
                    solveText.setVisibility(INVISIBLE);
                    menuIcon.setVisibility(INVISIBLE);
                    break;
            }
        }

        statusText.setText(text);
    }

    public void showLoading() {
        statusInfoLayout.setVisibility(INVISIBLE);
        gpsStatus.setVisibility(INVISIBLE);
        progress.setVisibility(VISIBLE);
    }

    public void hideMenuIcon() {
        menuIcon.setVisibility(GONE);
    }

    @OnClick(R.id.menuIcon)
    void onMenuClicked(View view) {
        // While the log is open, a click closes it and restores the dots icon with zero padding
        // instead of opening the menu.
        if (showLog) {
            logLayout.setVisibility(INVISIBLE);
            menuIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.dots_vertical));
            menuIcon.setPadding(0, 0, 0, 0);
            showLog = false;
            listener.onHideLog();
            return;
        }

        // The themed wrapper makes the popup use the PopupMenu style instead of the panel's own
        // theme.
        Context wrapper = new ContextThemeWrapper(getContext(), R.style.PopupMenu);
        PopupMenu popupMenu = new PopupMenu(wrapper, view);
        popupMenu.getMenuInflater().inflate(R.menu.status_menu, popupMenu.getMenu());

        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_show_log:
                        logLayout.setVisibility(VISIBLE);
                        menuIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_i_cross));

                        // The dimension is already in pixels and is truncated to int. For example,
                        // 4.5 px becomes a padding of 4 px.
                        int padding = (int) getContext().getResources().getDimension(R.dimen.status_panel_gps_small_margin);
                        menuIcon.setPadding(padding, padding, padding, padding);

                        // With showLog set, the next click on the icon, now a cross, closes the
                        // log instead of opening the menu again.
                        showLog = true;
                        listener.onShowLog();
                        break;
                    case R.id.menu_send_log_mail:
                        listener.onSendLog(false);
                        break;
                    case R.id.menu_send_log_taxitronic:
                        listener.onSendLog(true);
                        break;
                }
                return true;
            }
        });

        popupMenu.show();
    }

    public void setLog(StatusLog log) {
        // Each entry ends with CRLF so entries stack one per line.
        String textLog = log.getLog() + "\r\n";
        SpannableString spanString = new SpannableString(textLog);

        int colorId;
        // Log type 0 is green, 1 yellow and 2 red, and any other value falls back to green.
        switch (log.getLogType()) {
            case 0:
                colorId = Color.GREEN;
                break;
            case 1:
                colorId = Color.YELLOW;
                break;
            case 2:
                colorId = Color.RED;
                break;
            default:
                colorId = Color.GREEN;
        }

        // The span stops one character short of the end, so the final newline is not coloured. For
        // "abc" the text has length 5 and the span covers indexes 0 to 3, the letters plus the
        // carriage return.
        spanString.setSpan(new ForegroundColorSpan(colorId), 0, textLog.length() - 1, 0);


        // Once the field holds 300 or more lines, all text is cleared before the new entry is
        // appended, which keeps the log bounded.
        if (logEditText.getLineCount() >= 300) {
            logEditText.setText("");
        }

        logEditText.append(spanString);
    }

    public void setListener(StatusPanelListener listener) {
        this.listener = listener;
    }
}
