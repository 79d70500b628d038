/*
 * A keypad screen with ten numbered buttons, arrow-down, arrow-up and send buttons, a text input
 * and a display line. Each key press goes to the injected ChargerScreenPresenter as an integer
 * code, and non-empty typed text is passed to it as a message. Butter Knife binds the views in
 * onCreateView, and onActivityCreated then tints the buttons. initializeFragment attaches this
 * fragment to the presenter, starts the presenter and asks it to check the TK10 connection.
 * displayMessage writes text into the display line, and it only works while the views are bound.
 */
package com.cybevel.toolkit.features.charger_screen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cybevel.toolkit.R;
import com.cybevel.toolkit.presenter.Presenter;
import com.cybevel.toolkit.view.IView;
import com.cybevel.toolkit.view.fragment.RootFragment;

import javax.inject.Inject;

public class ChargerScreenFragment extends RootFragment implements IView {

    /**
     * Set by ChargerScreenFragment_MembersInjector. It must be assigned before initializeFragment
     * runs, because that method uses it without a null check.
     */
    @Inject
    ChargerScreenPresenter presenter;

    /**
     * Digit keys. Each click handler below passes its own digit, 0 to 9, to
     * presenter.chargerButtonPressed.
     */
    @BindView(R.id.btnCharger0) Button btnCharger0;
    @BindView(R.id.btnCharger1) Button btnCharger1;
    @BindView(R.id.btnCharger2) Button btnCharger2;
    @BindView(R.id.btnCharger3) Button btnCharger3;
    @BindView(R.id.btnCharger4) Button btnCharger4;
    @BindView(R.id.btnCharger5) Button btnCharger5;
    @BindView(R.id.btnCharger6) Button btnCharger6;
    @BindView(R.id.btnCharger7) Button btnCharger7;
    @BindView(R.id.btnCharger8) Button btnCharger8;
    @BindView(R.id.btnCharger9) Button btnCharger9;
    /**
     * The arrow keys continue the code range after the digits: down sends 10 and up sends 11.
     */
    @BindView(R.id.btnChargerArrowDown) Button btnChargerArrowDown;
    @BindView(R.id.btnChargerArrowUp) Button btnChargerArrowUp;
    /**
     * Not a key code. Its click reads chargerMessageInput and sends the text through
     * presenter.sendMessage.
     */
    @BindView(R.id.btnChargerSend) Button btnChargerSend;
    @BindView(R.id.chargerMessageInput) EditText chargerMessageInput;
    @BindView(R.id.textViewDisplay) TextView textViewDisplay;

    /**
     * Handle kept from the second ButterKnife.bind call in onCreateView. Calling unbind() on it
     * nulls every bound view field and removes every click listener.
     */
    private Unbinder unbinder;

    public ChargerScreenFragment(){
    }

    public static ChargerScreenFragment newInstance(){
        return new ChargerScreenFragment();
    }

    @Override
    protected void initializeFragment(Bundle savedInstanceState) {
        // setView and start run before checkIfTK10Connected, so the presenter already holds this
        // fragment and is started when the connection check is made.
        getActivity().setTitle(getString(R.string.title_taximeter_without_bluetooth_detail_fragment));
        initializePresenter();
        presenter.checkIfTK10Connected();
    }

    private void initializePresenter() {
        presenter.setView(this);
        presenter.start();
    }

    @Override
    protected int getLayoutResourceId(){
        return R.layout.fragment_charger_screen;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                                Bundle savedInstanceState) {
        // The view returned by super.onCreateView is not used. This method inflates
        // fragment_charger_screen on its own and returns that view.
        super.onCreateView(inflater,container,savedInstanceState);

        // Makes this fragment take part in the options menu, so onCreateOptionsMenu below gets
        // called.
        setHasOptionsMenu(true);
        setMenuVisibility(true);

        View view = inflater.inflate(R.layout.fragment_charger_screen, container, false);
        // bind runs twice on the same view. The second call sets the fields and click listeners
        // again, replacing the first ones, and only its Unbinder is kept.
        ButterKnife.bind(this,view);

        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first removes any items the host or earlier fragments added, before the
        // superclass adds its own.
        menu.clear();
        super.onCreateOptionsMenu(menu,inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView has bound the views, so the button fields are non-null by the
        // time they are tinted.
        initializeButtons();
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    @OnClick(R.id.btnCharger0)
    public void onClickBtnCharger0(){
        presenter.chargerButtonPressed(0);
    }

    @OnClick(R.id.btnCharger1)
    public void onClickBtnCharger1(){
        presenter.chargerButtonPressed(1);
    }

    @OnClick(R.id.btnCharger2)
    public void onClickBtnCharger2(){
        presenter.chargerButtonPressed(2);
    }

    @OnClick(R.id.btnCharger3)
    public void onClickBtnCharger3(){
        presenter.chargerButtonPressed(3);
    }

    @OnClick(R.id.btnCharger4)
    public void onClickBtnCharger4(){
        presenter.chargerButtonPressed(4);
    }

    @OnClick(R.id.btnCharger5)
    public void onClickBtnCharger5(){
        presenter.chargerButtonPressed(5);
    }

    @OnClick(R.id.btnCharger6)
    public void onClickBtnCharger6(){
        presenter.chargerButtonPressed(6);
    }

    @OnClick(R.id.btnCharger7)
    public void onClickBtnCharger7(){
        presenter.chargerButtonPressed(7);
    }

    @OnClick(R.id.btnCharger8)
    public void onClickBtnCharger8(){
        presenter.chargerButtonPressed(8);
    }

    @OnClick(R.id.btnCharger9)
    public void onClickBtnCharger9(){
        presenter.chargerButtonPressed(9);
    }

    @OnClick(R.id.btnChargerArrowDown)
    public void onClickBtnChargerArrowDown(){
        presenter.chargerButtonPressed(10);
    }

    @OnClick(R.id.btnChargerArrowUp)
    public void onClickBtnChargerArrowUp(){
        presenter.chargerButtonPressed(11);
    }

    @OnClick(R.id.btnChargerSend)
    public void onClickBtnChargerSend(){
        // Only non-empty text is sent, and then the field is cleared. For example, "12" calls
        // sendMessage("12") and empties the input, while "" does nothing. There is no trim, so "
        // " is still sent.
        if (!chargerMessageInput.getText().toString().equals(""))
        {
            presenter.sendMessage(chargerMessageInput.getText().toString());
            chargerMessageInput.setText("");
        }
    }

    /**
     * Gives all thirteen buttons the same charger_button_color_list tint. It needs the bound views
     * and an attached activity, because getActivity() is dereferenced for every button.
     */
    private void initializeButtons() {
        btnCharger0.setBackgroundTintList(ContextCompat.getColorStateList(getActivity().getApplicationContext(), R.color.charger_button_color_list));
        btnCharger1.setBackgroundTintList(ContextCompat.getColorStateList(getActivity().getApplicationContext(), R.color.charger_button_color_list));
        btnCharger2.setBackgroundTintList(ContextCompat.getColorStateList(getActivity().getApplicationContext(), R.color.charger_button_color_list));
        btnCharger3.setBackgroundTintList(ContextCompat.getColorStateList(getActivity().getApplicationContext(), R.color.charger_button_color_list));
        btnCharger4.setBackgroundTintList(ContextCompat.getColorStateList(getActivity().getApplicationContext(), R.color.charger_button_color_list));
        btnCharger5.setBackgroundTintList(ContextCompat.getColorStateList(getActivity().getApplicationContext(), R.color.charger_button_color_list));
        btnCharger6.setBackgroundTintList(ContextCompat.getColorStateList(getActivity().getApplicationContext(), R.color.charger_button_color_list));
        btnCharger7.setBackgroundTintList(ContextCompat.getColorStateList(getActivity().getApplicationContext(), R.color.charger_button_color_list));
        btnCharger8.setBackgroundTintList(ContextCompat.getColorStateList(getActivity().getApplicationContext(), R.color.charger_button_color_list));
        btnCharger9.setBackgroundTintList(ContextCompat.getColorStateList(getActivity().getApplicationContext(), R.color.charger_button_color_list));
        btnChargerArrowDown.setBackgroundTintList(ContextCompat.getColorStateList(getActivity().getApplicationContext(), R.color.charger_button_color_list));
        btnChargerArrowUp.setBackgroundTintList(ContextCompat.getColorStateList(getActivity().getApplicationContext(), R.color.charger_button_color_list));
        btnChargerSend.setBackgroundTintList(ContextCompat.getColorStateList(getActivity().getApplicationContext(), R.color.charger_button_color_list));
    }

    /**
     * Replaces the whole display text rather than appending to it. It must run on the UI thread
     * while the views are bound, because textViewDisplay is null after unbind.
     */
    public void displayMessage(String message) {
        textViewDisplay.setText(message);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
