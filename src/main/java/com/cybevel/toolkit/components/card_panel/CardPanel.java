/*
 * Builds a vertical card row from a layout resource that shows a title, a tinted status icon, a
 * status text and a menu icon that opens a popup menu. The constructor reads the title from XML
 * attributes, then inflates and binds the child views, then builds the popup anchored to the menu
 * icon, so each step relies on the one before it. Callers switch the status look through the
 * setPINIcon methods and show or hide one menu item. Menu choices reach CardPanelListener, which
 * is passed the card's title as its id.
 */
package com.cybevel.toolkit.components.card_panel;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cybevel.toolkit.R;

public class CardPanel extends LinearLayout {

    @BindView(R.id.card_title) TextView textViewCardTitle;
    @BindView(R.id.card_image_status) ImageView imageViewCardImageStatus;
    @BindView(R.id.menuIcon) ImageView menuIcon;
    @BindView(R.id.card_textview_status) TextView textViewStatus;

    private String title;
    private PopupMenu popupMenu;
    /**
     * Receives menu choices and is called without a null check, so it must be set through
     * setListener before a menu item can be chosen.
     */
    private CardPanelListener listener;

    /**
     * Order matters: initView shows the title, which initAttrs must read first, and initPopupMenu
     * anchors to menuIcon, which is only bound once initView has run.
     */
    public CardPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        initView();
        initPopupMenu();
    }

    private void initPopupMenu() {
        // Wraps the context in R.style.PopupMenu so the popup is drawn with that theme rather than
        // the view's own.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(getContext(), R.style.PopupMenu);
        popupMenu = new PopupMenu(contextThemeWrapper, menuIcon);
        popupMenu.getMenuInflater().inflate(R.menu.card_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Each choice passes the current title as the card id; returning true for every
                // item, unknown ones included, marks the click as handled.
                switch (item.getItemId()) {
                    case R.id.menu_card_check_status:
                        // Ask the listener to check the card status.
                        listener.checkCardsStatus(getTitle());
                        break;
                    case R.id.menu_card_set_pin:
                        // Ask the listener to set the PIN.
                        listener.setPIN(getTitle());
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // Index 0 of the CardPanel styleable holds the title, and getString gives null when it is
        // absent; recycle sits in finally so the array is returned even if reading throws.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CardPanel, 0, 0);
        try {
            title = typedArray.getString(0);
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * Wired to the menu icon's click by the binding class; popupMenu is built in the constructor,
     * so it exists before any click can arrive.
     */
    @OnClick(R.id.menuIcon) void onMenuClicked(View v) {
        popupMenu.show();
    }

    private void initView() {
        setOrientation(VERTICAL);
        inflate(getContext(), R.layout.card_configuration_panel, this);
        // Fills the @BindView fields from the inflated children and wires onMenuClicked; before
        // this call every bound field is null.
        ButterKnife.bind(this);
        textViewCardTitle.setText(title);
    }

    /**
     * Each status setter below swaps the drawable, tints it with a color filter and replaces the
     * status text, so the look left on screen is that of the last setter called.
     */
    public void setPINIconDefault() {
        imageViewCardImageStatus.setImageResource(R.drawable.ic_sim_ok);
        imageViewCardImageStatus.setColorFilter(ContextCompat.getColor(getContext(), R.color.black));
        setTextViewStatus("???");
    }

    public void setPINIconOK() {
        imageViewCardImageStatus.setImageResource(R.drawable.ic_sim_ok);
        imageViewCardImageStatus.setColorFilter(ContextCompat.getColor(getContext(), R.color.corporate_green));
        setTextViewStatus("PIN OK");
    }

    public void setPINIconKO() {
        imageViewCardImageStatus.setImageResource(R.drawable.ic_sim_alert);
        imageViewCardImageStatus.setColorFilter(ContextCompat.getColor(getContext(), R.color.fake_orange));
        setTextViewStatus(getResources().getString(R.string.no_pin_set));
    }

    public void setPINIconChecking() {
        imageViewCardImageStatus.setImageResource(R.drawable.ic_sim_alert);
        imageViewCardImageStatus.setColorFilter(ContextCompat.getColor(getContext(), R.color.fake_orange));
        setTextViewStatus(getResources().getString(R.string.checking_sim_status));
    }

    public void setPINIconInsikaDisabled() {
        imageViewCardImageStatus.setImageResource(R.drawable.ic_sim_alert);
        imageViewCardImageStatus.setColorFilter(ContextCompat.getColor(getContext(), R.color.fake_orange));
        setTextViewStatus(getResources().getString(R.string.insika_disabled));
    }

    public void setPINIconOff() {
        imageViewCardImageStatus.setImageResource(R.drawable.ic_sim_off);
        // A literal ARGB color is used here rather than a color resource.
        imageViewCardImageStatus.setColorFilter(0xFFFF0000);
        setTextViewStatus(getResources().getString(R.string.card_off));
    }

    /**
     * Index 1 is the second item of card_menu as inflated, so this depends on the item order in
     * that menu resource.
     */
    public void enableSetPINMenuOption() {
        (popupMenu.getMenu().getItem(1)).setVisible(true);
    }

    public void disableSetPINMenuOption() {
        (popupMenu.getMenu().getItem(1)).setVisible(false);
    }

    public String getTitle() {
        return title;
    }

    /**
     * Changes only the value passed to listener callbacks; the title text shown was set once in
     * initView and is not updated here.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setTextViewStatus(String text) {
        textViewStatus.setText(text);
    }

    public void setListener(CardPanelListener listener) {
        this.listener = listener;
    }

    /**
     * Interface definition for a callback to be invoked when some of the
     * options of the popup menu are selected.
     *
     */
    public interface CardPanelListener {
        /**
         * Called when the user clicks Set PIN option.
         *
         * @param id of the card
         */
        void setPIN(String id);

        /**
         * Called when the user clicks Check Card Status option.
         *
         * @param id of the card
         */
        void checkCardsStatus(String id);
    }
}
