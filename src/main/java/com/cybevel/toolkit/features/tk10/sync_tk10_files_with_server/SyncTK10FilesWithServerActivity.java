/*
 * Runs a screen for choosing server files for TK10 devices. The user picks a file kind with radio
 * buttons, an area from a searchable list and one or more taximeter switches. The menu then slides
 * away and the presenter is asked for configuration or tariff file lists, which appear in one of
 * two RecyclerViews. Dagger injects the adapters, the presenter and an InfoBackend that holds the
 * area list; the presenter gets this activity as its view and is started in onCreate. The menu
 * animations set the order of work: sliding the menu in clears infoBackend and requests areas when
 * it ends, and sliding it out requests file lists when it ends. Tapping a tariff row asks the
 * presenter to download that tariff.
 */
package com.cybevel.toolkit.features.tk10.sync_tk10_files_with_server;

import android.animation.Animator;
import android.app.ListActivity;
import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cybevel.toolkit.R;
import com.cybevel.toolkit.domain.model.user_info.Area;
import com.cybevel.toolkit.domain.util.log.IfacLogger;
import com.cybevel.toolkit.model.ConnectingDeviceViewModel;
import com.cybevel.toolkit.model.SyncTK10FilesWithServerFileModel;
import com.cybevel.toolkit.model.SyncTK10TariffWithServerFileModel;
import com.cybevel.toolkit.view.IView;
import com.cybevel.toolkit.view.adapter.SyncTK10FilesWithServerAdapter;
import com.cybevel.toolkit.view.adapter.SyncTK10TariffWithServerAdapter;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Serves as the ListActivity host for the area suggestions in android.R.id.list, as the row-tap
 * listener for both file adapters, and as the focus listener for the search text field.
 */
public class SyncTK10FilesWithServerActivity extends ListActivity implements IView,
        SyncTK10FilesWithServerAdapter.SyncTK10FilesWithServerListener,
        SyncTK10TariffWithServerAdapter.SyncTK10TariffWithServerListener,
        View.OnFocusChangeListener {
    /**
     * Tag passed to every IfacLogger call in this class.
     */
    private static String TAG = SyncTK10FilesWithServerActivity.class.getSimpleName();

    /**
     * Master switch. The listener set in setSwitchAllCheckedChangeListener checks or unchecks the
     * six device switches below when this one changes.
     */
    @BindView(R.id.fragment_sync_tk10_files_with_server_all)
    Switch switchALL;
    @BindView(R.id.fragment_sync_tk10_files_with_server_tx30)
    Switch switchTX30;
    @BindView(R.id.fragment_sync_tk10_files_with_server_tx40_52)
    Switch switchTX4052;
    @BindView(R.id.fragment_sync_tk10_files_with_server_tc60)
    Switch switchGOBOX;
    @BindView(R.id.fragment_sync_tk10_files_with_server_txd30)
    Switch switchTXD30;
    @BindView(R.id.fragment_sync_tk10_files_with_server_txd70)
    Switch switchTXD70;
    @BindView(R.id.fragment_sync_tk10_files_with_server_tx80)
    Switch switchTX80;

    /**
     * Area suggestions. They show while an area is being typed and hide once an area is picked or
     * firmware mode is chosen.
     */
    @BindView(android.R.id.list)
    ListView listView;
    @BindView(R.id.fragment_sync_tk10_files_with_server_searchview)
    SearchView searchView;

    @BindView(R.id.fragment_sync_tk10_files_with_server_radio_button_tariff)
    RadioButton radioButtonTariff;
    @BindView(R.id.fragment_sync_tk10_files_with_server_radio_button_firmware)
    RadioButton radioButtonFirmware;
    @BindView(R.id.fragment_sync_tk10_files_with_server_radio_button_configuration)
    RadioButton radioButtonConfiguration;

    @BindView(R.id.fragment_sync_tk10_files_with_server_radio_group)
    RadioGroup radioGroupFileType;

    /**
     * The two recycler views are never shown together here: each load method hides the other one
     * first, and showSearchMenu hides both.
     */
    @BindView(R.id.fragment_sync_tk10_configuration_files_with_server_recycler_view)
    RecyclerView recyclerViewConfigurationFilesOnServer;
    @BindView(R.id.fragment_sync_tk10_tariff_files_with_server_recycler_view)
    RecyclerView recyclerViewTariffsFilesOnServer;

    @BindView(R.id.mainLayout)
    RelativeLayout relativeLayoutMain;
    @BindView(R.id.fragment_sync_tk10_files_with_server_items)
    LinearLayout linearLayoutItems;
    /**
     * Container that showSearchMenu slides in and hideSearchMenu slides out and then sets to GONE.
     */
    @BindView(R.id.sync_tk10_files_with_server_menu)
    ScrollView linearLayoutMenu;

    @BindView(R.id.floating_action_button_settings)
    FloatingActionButton floatingActionButtonSettings;
    @BindView(R.id.floating_action_button_sync_tk10)
    FloatingActionButton floatingActionButtonSyncTK10;

    @Inject
    SyncTK10FilesWithServerAdapter adapterFilesRecyclerView;
    @Inject
    SyncTK10TariffWithServerAdapter adapterTariffRecyclerView;

    /**
     * Holds the area list stored by loadUserAreas and answers searchArea queries. It is cleared
     * each time the search menu starts sliding in.
     */
    @Inject
    InfoBackend infoBackend;
    @Inject
    SyncTK10FilesWithServerPresenter presenter;

    private ProgressDialog pd;
    /**
     * Null until loadUserAreas first runs, and checkIfAreaIsCorrect returns false while it is
     * null. getAreaID uses it without a null check.
     */
    private SearchAdapter searchAdapter;
    /**
     * Area last tapped in the suggestion list. It is reset to null whenever a new area list is
     * loaded.
     */
    private Area selectedArea;
    /**
     * Read from the launching intent, and null when the activity is started through
     * getCallingIntent, which adds no extras.
     */
    private ConnectingDeviceViewModel connectingDevice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard closed when the screen opens, even though the search field
        // exists.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Injection has to run before any step below touches the injected adapters, backend or
        // presenter.
        initializeInjector();
        setContentView(R.layout.sync_tk10_files_with_server_activity);
        // Binding must follow setContentView so the @BindView fields find their views, and every
        // later step uses those fields.
        ButterKnife.bind(this);
        initializeProgressDialog();
        initializeAdapter();
        initializeRecyclerViews();
        // setView is called before start so the presenter already has its view when it begins
        // work.
        initializePresenter();
        initializeSearchView();
        initializeRadioGroup();

        // The area request waits for the end of this animation, by which time the radio buttons
        // are bound and the checked one can be read.
        showSearchMenu();

        // initializeSwitches depends on this value, and getSelectedIdTaximetro later depends on
        // the switch visibility that initializeSwitches sets.
        connectingDevice = (ConnectingDeviceViewModel) getIntent().getSerializableExtra("connectingDevice");
        initializeSwitches();

        setSwitchAllCheckedChangeListener();
        setSearchViewOnFocusChangeListener();
    }

    /**
     * With no "connectingDevice" extra every device switch stays visible, so the user picks the
     * taximeter types. With one, every switch is hidden but TX80, shown for Sherpan, SkyGlass or
     * Urba devices.
     */
    private void initializeSwitches() {
        if (connectingDevice == null) {
            return;
        }
        switchGOBOX.setVisibility(View.GONE);
        switchTX30.setVisibility(View.GONE);
        switchTX80.setVisibility(View.GONE);
        switchTX4052.setVisibility(View.GONE);
        switchTXD30.setVisibility(View.GONE);
        switchTXD70.setVisibility(View.GONE);

        if (connectingDevice != null && (connectingDevice.isSherpan() || connectingDevice.isSkyGlass() || connectingDevice.isUrba())) {
            switchTX80.setVisibility(View.VISIBLE);
        }
    }

    /**
     * onFocusChange removes this listener after the first focus, so showSearchMenu calls this
     * method again each time to re-register it.
     */
    private void setSearchViewOnFocusChangeListener() {
        SearchView.SearchAutoComplete searchAutoComplete = searchView.findViewById(R.id.search_src_text);
        searchAutoComplete.setOnFocusChangeListener(this);
    }

    /**
     * Starts the search disabled on a grey background, the same state firmware mode sets. Choosing
     * configuration or tariff enables it.
     */
    private void initializeSearchView() {
        searchView.setBackgroundColor(getResources().getColor(R.color.lightGrey));
        ImageView closeButton = (ImageView) searchView.findViewById(R.id.search_close_btn);
        SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete) searchView.findViewById(R.id.search_src_text);
        closeButton.setEnabled(false);
        searchAutoComplete.setEnabled(false);
        searchAutoComplete.clearFocus();
        searchView.setSubmitButtonEnabled(false);

    }

    private void initializeAdapter() {
        adapterFilesRecyclerView.setListener(this);
        adapterTariffRecyclerView.setListener(this);
    }

    private void initializeRecyclerViews() {
        recyclerViewConfigurationFilesOnServer.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewConfigurationFilesOnServer.setAdapter(adapterFilesRecyclerView);

        recyclerViewTariffsFilesOnServer.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewTariffsFilesOnServer.setAdapter(adapterTariffRecyclerView);
    }

    private void initializeInjector() {
        AndroidInjection.inject(this);
    }

    private void initializePresenter() {
        presenter.setView(this);
        presenter.start();
    }

    /**
     * Checking ALL also checks hidden switches, but getSelectedIdTaximetro ignores hidden ones, so
     * only visible switches count. Unchecking a single switch does not change ALL.
     */
    private void setSwitchAllCheckedChangeListener() {
        Switch switchAll = (Switch) findViewById(R.id.fragment_sync_tk10_files_with_server_all);
        switchAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    setOnAllSwitches();
                } else {
                    setOffAllSwitches();
                }
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Replaces the stored intent so that loadUserAreas, which reads getIntent, later sees this
        // newer one.
        setIntent(intent);
        handleIntent(intent);

    }

    /*
     * Called from onNewIntent and from loadUserAreas
     */
    private void handleIntent(Intent intent) {

        // Only ACTION_SEARCH intents are acted on. Any other action is ignored, including the
        // plain intent built by getCallingIntent.
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            String query = intent.getStringExtra(SearchManager.QUERY);
            doMySearch( query);
        }
    }

    /*
     * Filters the areas by the query and updates the listview
     */
    private void doMySearch(String query) {

        // Filters through infoBackend rather than the adapter, so each search runs against the
        // full stored list.
        List<Area> listAreas = infoBackend.searchArea( query);

        // Sorts by area name, ignoring case: "beta", "Alpha", "gamma" becomes Alpha, beta, gamma.
        Collections.sort(listAreas, new Comparator<Area>() {
            @Override
            public int compare(Area o1, Area o2) {
                return o1.getArea().compareToIgnoreCase(o2.getArea());
            }
        });

        // The same adapter receives its new items and is attached to the list again.
        searchAdapter.setListItemStorage(listAreas);
        listView.setAdapter(searchAdapter);
    }

    /**
     * Adds no extras, so connectingDevice stays null and every device switch remains visible.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, SyncTK10FilesWithServerActivity.class);
    }

    private void hideKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        View view = this.getCurrentFocus();
        // If nothing has focus, a new View takes its place so the call below still has a view to
        // read a window token from.
        if (view == null) {
            view = new View(this);
        }
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (v instanceof SearchView.SearchAutoComplete) {
            // The hide is posted 50 ms later, after this focus change has been handled. The
            // listener is then removed, so a later focus for real typing keeps the keyboard open.
            v.postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideKeyboard();
                    SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete) searchView.findViewById(R.id.search_src_text);
                    searchAutoComplete.setOnFocusChangeListener(null);
                }
            }, 50);

        }
    }

    private void showKeyboard(EditText editText) {

        // Focuses the field first, because showSoftInput works on the field that has focus.
        editText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Looks up each of the six device switches by id; these are the same views as the bound
     * fields. Called when ALL is checked.
     */
    public void setOnAllSwitches() {

        Switch switchTX30 = (Switch) findViewById(R.id.fragment_sync_tk10_files_with_server_tx30);
        switchTX30.setChecked(true);

        Switch switchTXD30 = (Switch) findViewById(R.id.fragment_sync_tk10_files_with_server_txd30);
        switchTXD30.setChecked(true);

        Switch switchTX40_52 = (Switch) findViewById(R.id.fragment_sync_tk10_files_with_server_tx40_52);
        switchTX40_52.setChecked(true);

        Switch switchGOBOX = (Switch) findViewById(R.id.fragment_sync_tk10_files_with_server_tc60);
        switchGOBOX.setChecked(true);

        Switch switchTXD70 = (Switch) findViewById(R.id.fragment_sync_tk10_files_with_server_txd70);
        switchTXD70.setChecked(true);

        Switch switchSherpan = (Switch) findViewById(R.id.fragment_sync_tk10_files_with_server_tx80);
        switchSherpan.setChecked(true);

    }

    /**
     * Mirror of setOnAllSwitches, called when ALL is unchecked.
     */
    public void setOffAllSwitches() {

        Switch switchTX30 = (Switch) findViewById(R.id.fragment_sync_tk10_files_with_server_tx30);
        switchTX30.setChecked(false);

        Switch switchTXD30 = (Switch) findViewById(R.id.fragment_sync_tk10_files_with_server_txd30);
        switchTXD30.setChecked(false);

        Switch switchTX40_52 = (Switch) findViewById(R.id.fragment_sync_tk10_files_with_server_tx40_52);
        switchTX40_52.setChecked(false);

        Switch switchGOBOX = (Switch) findViewById(R.id.fragment_sync_tk10_files_with_server_tc60);
        switchGOBOX.setChecked(false);

        Switch switchTXD70 = (Switch) findViewById(R.id.fragment_sync_tk10_files_with_server_txd70);
        switchTXD70.setChecked(false);

        Switch switchSherpan = (Switch) findViewById(R.id.fragment_sync_tk10_files_with_server_tx80);
        switchSherpan.setChecked(false);
    }

    private void initializeProgressDialog() {
        // Built once, with setCancelable(false) so the back key cannot dismiss it.
        pd = new ProgressDialog(this, R.style.ProgressDialogCustom);
        pd.setTitle(getString(R.string.fragment_sync_tk10_files_with_server_pd_title));
        pd.setMessage(getString(R.string.fragment_sync_tk10_files_with_server_pd_wait));
        pd.setCancelable(false);
    }

    /**
     * The area counts as correct only if searchAdapter exists and accepts the current SearchView
     * text. The typed text is checked, not selectedArea.
     */
    private boolean checkIfAreaIsCorrect() {
        if (searchAdapter != null) {

            String query = ((SearchView) findViewById(R.id.fragment_sync_tk10_files_with_server_searchview)).getQuery().toString();
            boolean areaIsCorrect = searchAdapter.checkIfAreaIsCorrect(query);

            return areaIsCorrect;
        }

        return false;
    }

    /**
     * Looks up the id from the typed area name. It is reached from hideSearchMenu, which runs only
     * after onClickButtonShowFiles has confirmed the area, so searchAdapter is set by then.
     */
    private int getAreaID() {
        int areaId = searchAdapter.getAreaId(((SearchView) findViewById(R.id.fragment_sync_tk10_files_with_server_searchview)).getQuery().toString());

        return areaId;
    }

    @OnClick(R.id.fragment_sync_tk10_files_with_server_show_files_button)
    public void onClickButtonShowFiles() {
        // Needs both an accepted area and at least one visible, checked device switch. If either
        // is missing, the tap does nothing.
        if (checkIfAreaIsCorrect() && !getSelectedIdTaximetro().isEmpty()) {
            hideSearchMenu();
            showButtons();
        }
    }

    @OnClick(R.id.fragment_sync_tk10_files_with_server_radio_button_firmware)
    public void onSelectRadioButtonFirmware() {
        // Firmware mode disables and greys the search and hides the area list. Neither
        // hideSearchMenu nor the radio-group listener has a firmware branch, so no file request
        // follows.
        listView.setVisibility(View.GONE);

        searchView.setBackgroundColor(getResources().getColor(R.color.lightGrey));
        ImageView closeButton = (ImageView) searchView.findViewById(R.id.search_close_btn);
        SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete) searchView.findViewById(R.id.search_src_text);
        closeButton.setEnabled(false);
        searchAutoComplete.setEnabled(false);
        searchView.setQueryHint("");
        // setIconified(false) keeps the search field expanded, although it is disabled.
        searchView.setIconified(false);
        searchView.setSubmitButtonEnabled(false);
        hideKeyboard();
        listView.setVisibility(View.GONE);
    }

    @OnClick(R.id.fragment_sync_tk10_files_with_server_radio_button_configuration)
    public void onSelectRadioButtonConfiguration() {
        // Enables the search again. If the current text is not an accepted area, the list is
        // shown, the background turns red and the keyboard opens; otherwise the background turns
        // green.
        ImageView closeButton = (ImageView) searchView.findViewById(R.id.search_close_btn);
        SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete) searchView.findViewById(R.id.search_src_text);
        closeButton.setEnabled(true);
        searchAutoComplete.setEnabled(true);
        searchView.setQueryHint("Areas...");
        searchView.setFocusable(true);
        searchView.setFocusableInTouchMode(true);

        if (!checkIfAreaIsCorrect()) {
            listView.setVisibility(View.VISIBLE);
            searchView.setBackgroundColor(getResources().getColor(R.color.md_red_200));
            showKeyboard(searchAutoComplete);
        } else {
            searchView.setBackgroundColor(getResources().getColor(R.color.md_green_200));
        }
    }

    @OnClick(R.id.fragment_sync_tk10_files_with_server_radio_button_tariff)
    public void onSelectRadioButtonTariff() {
        // Same enabling and colouring as configuration mode. The area request itself comes from
        // the radio-group listener.
        ImageView closeButton = (ImageView) searchView.findViewById(R.id.search_close_btn);
        SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete) searchView.findViewById(R.id.search_src_text);
        closeButton.setEnabled(true);
        searchAutoComplete.setEnabled(true);
        searchView.setQueryHint("Areas...");
        searchView.setFocusable(true);
        searchView.setFocusableInTouchMode(true);

        if (!checkIfAreaIsCorrect()) {
            listView.setVisibility(View.VISIBLE);
            searchView.setBackgroundColor(getResources().getColor(R.color.md_red_200));
            showKeyboard(searchAutoComplete);
        } else {
            searchView.setBackgroundColor(getResources().getColor(R.color.md_green_200));
        }
    }

    /**
     * Takes a fresh area list. It clears the old adapter and selection, stores the list in
     * infoBackend, reads it back through searchArea, sorts it, and builds a new adapter and new
     * listeners.
     */
    public void loadUserAreas(List<Area> areasList) {

        if (searchAdapter != null) {
            searchAdapter.clear();
        }

        selectedArea = null;

        infoBackend.setItemObjects(areasList);

        // Goes through the same searchArea path used for typing, with ".*" as the query, to fill
        // the list before any text is entered.
        List<Area> listAreas = infoBackend.searchArea( ".*");

        Collections.sort(listAreas, new Comparator<Area>() {
            @Override
            public int compare(Area o1, Area o2) {
                return o1.getArea().compareToIgnoreCase(o2.getArea());
            }
        });

        searchAdapter = new SearchAdapter(getApplicationContext(), listAreas);

        listView.setAdapter(searchAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                hideKeyboard();

                // The tapped area is remembered, and its name is then written into the SearchView
                // without being submitted.
                selectedArea = (Area) searchAdapter.getItem(pos);

                IfacLogger.d(TAG, "Area ID = " + selectedArea.getIdArea());

                ((SearchView) findViewById(R.id.fragment_sync_tk10_files_with_server_searchview)).
                        setQuery(((Area) searchAdapter.getItem(pos)).getArea(), false);

                IfacLogger.d(TAG, "areaId = " + searchAdapter.getAreaId(selectedArea.getArea()));


                // The list is hidden after setQuery because setting the text fires
                // onQueryTextChange, which makes the list visible again and recolours the field.
                findViewById(android.R.id.list).setVisibility(View.GONE);

            }
        });

        final SearchView searchView = (SearchView) findViewById(R.id.fragment_sync_tk10_files_with_server_searchview);
        // Keeps the field expanded. The local searchView is the same view as the bound field.
        searchView.setIconified(false);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Filters the list and returns true to mark the submit as handled.
                doMySearch( s);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Every edit shows the list, colours the field green or red depending on whether
                // the text is an accepted area, and then filters the list. It returns false.
                findViewById(android.R.id.list).setVisibility(View.VISIBLE);

                if (checkIfAreaIsCorrect()) {
                    searchView.setBackgroundColor(getResources().getColor(R.color.md_green_200));
                } else {
                    searchView.setBackgroundColor(getResources().getColor(R.color.md_red_200));
                }

                doMySearch(s);
                return false;
            }
        });
        // Runs any search carried by the current intent, now that searchAdapter exists.
        handleIntent(getIntent());
    }

    public void loadConfigurations(List<SyncTK10FilesWithServerFileModel> configurations) {
        // Hides the tariff list and clears the configuration adapter before the configuration list
        // is shown.
        recyclerViewTariffsFilesOnServer.setVisibility(View.GONE);
        adapterFilesRecyclerView.clear();
        for (SyncTK10FilesWithServerFileModel syncTK10FilesWithServerFileModel : configurations) {
        }
        recyclerViewConfigurationFilesOnServer.setVisibility(View.VISIBLE);

    }

    public void loadTariffFileList(List<SyncTK10TariffWithServerFileModel> tariffsFilesList) {
        // Hides the configuration list, refills the tariff adapter in list order, then shows it.
        // An empty list leaves an empty but visible view.
        recyclerViewConfigurationFilesOnServer.setVisibility(View.GONE);
        adapterTariffRecyclerView.clear();
        for (SyncTK10TariffWithServerFileModel syncTK10TariffWithServerFileModel : tariffsFilesList) {
            adapterTariffRecyclerView.addItem(syncTK10TariffWithServerFileModel);
        }
        recyclerViewTariffsFilesOnServer.setVisibility(View.VISIBLE);
    }

    private void showSearchMenu() {
        // Slides the menu in. It is called from onCreate and from the settings button.
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.sync_tk10_files_with_server_slide_right_search_menu);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // At animation start, the stored areas are cleared and both file lists are hidden
                // so that no old results stay on screen behind the menu.
                infoBackend.clear();
                recyclerViewConfigurationFilesOnServer.setVisibility(View.GONE);
                recyclerViewTariffsFilesOnServer.setVisibility(View.GONE);
                linearLayoutMenu.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // At animation end, areas are requested for the checked file type. If firmware is
                // checked, nothing is requested.
                if (radioButtonConfiguration.isChecked()) {
                    presenter.getUserConfigurationAreas();
                } else if (radioButtonTariff.isChecked()) {
                    presenter.getUserTariffAreas();
                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        linearLayoutMenu.startAnimation(animation);
        // Re-registers the focus listener that onFocusChange removed last time.
        setSearchViewOnFocusChangeListener();
    }

    private void hideSearchMenu() {
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.sync_tk10_files_with_server_slide_left_search_menu);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // The menu is set to GONE only after the slide finishes, so the slide stays
                // visible.
                linearLayoutMenu.setVisibility(View.GONE);

                if (radioButtonConfiguration.isChecked()) {
                    presenter.getConfigurationFileList();
                } else if (radioButtonTariff.isChecked()) {
                    List<Integer> idTaximetroList = getSelectedIdTaximetro();
                    IfacLogger.d(TAG, "idTaximetro, " + idTaximetroList);
                    // The tariff request gets the ids from the device switches and the area id
                    // from the typed text.
                    presenter.getTariffFileList(idTaximetroList, getAreaID());
                }
            }

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        linearLayoutMenu.startAnimation(animation);
    }

    /**
     * Adds an id for each checked, visible switch in a fixed order: TX30 6, TXD30 6, TX40_52 4,
     * GOBOX 48, TXD70 7, TX80 34. With a connecting device only TX80 can be visible, so the result
     * is [34] or [].
     */
    private List<Integer> getSelectedIdTaximetro() {
        List<Integer> selectedSwitchesList = new ArrayList<Integer>();

        if (switchTX30.isChecked() && switchTX30.getVisibility() == View.VISIBLE) {
            selectedSwitchesList.add(6);
        }

        if (switchTXD30.isChecked() && switchTXD30.getVisibility() == View.VISIBLE) {
            selectedSwitchesList.add(6);
        }

        if (switchTX4052.isChecked() && switchTX4052.getVisibility() == View.VISIBLE) {
            selectedSwitchesList.add(4);
        }

        if (switchGOBOX.isChecked() && switchGOBOX.getVisibility() == View.VISIBLE) {
            selectedSwitchesList.add(48);
        }

        if (switchTXD70.isChecked() && switchTXD70.getVisibility() == View.VISIBLE) {
            selectedSwitchesList.add(7);
        }

        if (switchTX80.isChecked() && switchTX80.getVisibility() == View.VISIBLE) {
            selectedSwitchesList.add(34);
        }

        if ((!switchTX80.isChecked()) && (!switchTXD70.isChecked()) && (!switchTX4052.isChecked()) && (!switchTXD30.isChecked()) && (!switchGOBOX.isChecked()) && (!switchTX30.isChecked())) {
            selectedSwitchesList.clear();
        }

        return selectedSwitchesList;
    }

    @OnClick(R.id.floating_action_button_settings)
    public void onClickFloatingActionButtonSettings() {
        // Plays a 700 ms Tada on the settings button, then hides both buttons. The menu slide
        // starts at once, in parallel with it.
        YoYo.with(Techniques.Tada)
                .duration(700)
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                        floatingActionButtonSyncTK10.hide();
                        floatingActionButtonSettings.hide();
                    }
                })
                .playOn(floatingActionButtonSettings);
        showSearchMenu();
    }

    private void showButtons() {
        // One animation instance is started on both buttons. show() is called at animation start
        // so the buttons are visible while they fade in.
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.sync_tk10_files_with_server_fade_in_fab);
        animation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
                floatingActionButtonSyncTK10.show();
                floatingActionButtonSettings.show();
            }

            public void onAnimationEnd(Animation animation) {

            }

            public void onAnimationRepeat(Animation animation) {

            }
        });

        floatingActionButtonSyncTK10.startAnimation(animation);
        floatingActionButtonSettings.startAnimation(animation);
    }

    @Override
    public void onItemClick(SyncTK10TariffWithServerFileModel tariffs) {
        // Zero-pads the tariff code to at least six digits: 123 becomes "000123", while 1234567
        // stays "1234567". The tariff type is the connecting device's; without one, TX80, the
        // TK10's tariff folder.
        String code = String.format(Locale.US, "%06d", tariffs.getTariffCode());
        presenter.downloadTariff(code, tariffs, tariffs.getDescription(), connectingDevice != null ? connectingDevice.getTariffType() : "TX80");
        IfacLogger.d(TAG, "OnItemClickTariff = " + tariffs);
    }


    public void initializeRadioGroup() {
        // Fires alongside the @OnClick handlers for the same buttons. Clearing the query first
        // drops any area typed for the previous file type. Configuration and tariff then request
        // their own area lists, and firmware requests nothing.
        radioGroupFileType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                searchView.setQuery("", true);
                switch (checkedId) {
                    case R.id.fragment_sync_tk10_files_with_server_radio_button_firmware:

                        break;
                    case R.id.fragment_sync_tk10_files_with_server_radio_button_configuration:
                        presenter.getUserConfigurationAreas();
                        break;
                    case R.id.fragment_sync_tk10_files_with_server_radio_button_tariff:
                        presenter.getUserTariffAreas();
                        break;
                    default:
                        break;
                }
            }
        });
    }
}
