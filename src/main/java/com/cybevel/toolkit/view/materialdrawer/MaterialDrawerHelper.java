/*
 * Builds and holds the app's navigation drawer for a RootActivity. The drawer has an account
 * header showing the user's name with a round initials icon, a fixed list of primary items, and
 * two sticky footer items for the version and sending logs. The built drawer and the identifier of
 * the current selection live in static fields, so initMainDrawer must run before the other public
 * methods, which all act on that one drawer. Item clicks are routed by identifier to the
 * presenter's navigator, and a click on the identifier already selected does nothing.
 */
package com.cybevel.toolkit.view.materialdrawer;

import static android.graphics.Color.BLACK;
import static android.graphics.Color.GRAY;
import static android.graphics.Color.WHITE;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.amulyakhare.textdrawable.TextDrawable;
import com.cybevel.toolkit.R;
import com.cybevel.toolkit.util.KeyboardUtils;
import com.cybevel.toolkit.view.activity.RootActivity;
import com.mikepenz.materialdrawer.AccountHeader;
import com.mikepenz.materialdrawer.AccountHeaderBuilder;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.ProfileDrawerItem;
import com.mikepenz.materialdrawer.model.SecondaryDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

public class MaterialDrawerHelper {

  /**
   * The one drawer built by initMainDrawer; null until then, and replaced on each later call.
   */
  private static Drawer result;
  /**
   * Identifier of the current item, compared on every click to skip re-navigating; -1 matches none
   * of the identifiers the click listener handles.
   */
  private static int selectedItem = -1;

  private static AccountHeader buildAccountHeader(String userName, Activity activity) {

    String[] nameSplit = userName.split(" ");
    String initials = "";

    // First letter of each word of the user name, upper-cased
    for (String s : nameSplit) {
      // Splitting on single spaces yields empty words for repeated spaces, so they are skipped:
      // "big  red dog" gives "big", "", "red", "dog" and initials "BRD".
      if (!s.isEmpty()) {
        initials = initials + ("" + s.charAt(0)).toUpperCase();
      }
    }

    // Black initials on a white circle; an empty user name leaves initials empty and so gives a
    // blank circle.
    TextDrawable profileLettersImageIcon =
        TextDrawable.builder().beginConfig().textColor(BLACK).endConfig().buildRound(initials, WHITE);

    // With the selection list off and profile images unclickable, the header only displays the
    // single profile.
    return new AccountHeaderBuilder().withActivity(activity)
        .withTextColor(BLACK)
        .withHeaderBackground(R.drawable.drawer_header)
        .withSelectionListEnabledForSingleProfile(false)
        .addProfiles(new ProfileDrawerItem().withName(userName).withIcon(profileLettersImageIcon))
        .withProfileImagesClickable(false)
        .build();
  }

  private static IDrawerItem[] buildDrawerItems(Activity activity) {
    // The identifiers here are the keys the click listener switches on; the array order is the
    // display order, which differs from identifier order.
    return new IDrawerItem[] {
        buildItem(activity.getString(R.string.material_drawer_discover_tk10),
            R.drawable.ic_remote, 1, true),
        buildItem(activity.getString(R.string.devices_title), R.drawable.ic_devices, 3, true),
        buildItem(activity.getString(R.string.connect_by_sn_drawer_title), R.drawable.ic_hashtag,
            11, true),
        buildItem(activity.getString(R.string.settings_title), R.drawable.ic_settings, 7, true),
        buildItem(activity.getString(R.string.register_taxi_title), R.drawable.ic_altataxis, 8,
            true),
        buildItem(activity.getString(R.string.logout_title), R.drawable.ic_logout,
            0, true)};
  }

  private static IDrawerItem buildItem(String itemName, int icon, int identifier,
      boolean isEnabled) {
    // Every item gets gray text and icon that turn black when selected, with icon tinting on so
    // the drawable takes those colors.
    return new PrimaryDrawerItem().withName(itemName)
        .withEnabled(isEnabled)
        .withSelectable(isEnabled)
        .withTextColor(GRAY)
        .withSelectedTextColor(BLACK)
        .withIdentifier(identifier)
        .withIcon(icon)
        .withIconTintingEnabled(true)
        .withSelectable(true)
        .withIconColor(GRAY)
        .withSelectedIconColor(BLACK);
  }

  public static void initMainDrawer(final RootActivity activity, String userName, String version,
      int selectedPosition) {
    // Stored before building, so both withSelectedItem below and the click check see the caller's
    // selection.
    selectedItem = selectedPosition;
    AccountHeader accountHeader = buildAccountHeader(userName, activity);

    // The cast fails unless the view with id toolbar in the activity's layout is a Toolbar; the
    // two sticky items below stay pinned beneath the list, the version line disabled and the log
    // item enabled with identifier 10.
    result = new DrawerBuilder().withActivity(activity)
        .withToolbar((Toolbar) activity.findViewById(R.id.toolbar))
        .withHeaderDivider(false)
        .withCloseOnClick(true)
        .withAccountHeader(accountHeader)
        .addDrawerItems(buildDrawerItems(activity))
        .addStickyDrawerItems(new PrimaryDrawerItem().withName(
            activity.getString(R.string.drawer_version) + version)
            .withDisabledTextColor(
                ContextCompat.getColor(activity, R.color.dark_corporate_green))
            .withSelectable(false)
            .withEnabled(false))
        .addStickyDrawerItems(new SecondaryDrawerItem().withIdentifier(10)
            .withName("Enviar logs")
            .withDisabledTextColor(
                ContextCompat.getColor(activity, R.color.dark_corporate_green))
            .withSelectable(false)
            .withEnabled(true))
        .withOnDrawerItemClickListener(new Drawer.OnDrawerItemClickListener() {
          @Override
          public boolean onItemClick(View view, int position, IDrawerItem drawerItem) {

            // The library's identifiers are longs and are cast to int for the switch; a tap on the
            // item already selected skips navigation entirely.
            if ((int) drawerItem.getIdentifier() != selectedItem) {
              switch ((int) drawerItem.getIdentifier()) {
                case 1:
                  activity.getPresenter()
                      .getNavigator()
                      .goToDiscoverTK10SFragment(activity,
                          MaterialDrawerHelper.class.getSimpleName());
                  selectedItem = 1;
                  break;
                case 2:
                  activity.getPresenter()
                      .getNavigator()
                      .goToManageTK10Fragment(activity,
                          MaterialDrawerHelper.class.getSimpleName());
                  selectedItem = 2;
                  break;
                case 3:
                  activity.getPresenter()
                      .getNavigator()
                      .gotoConnectingDevicesFragment(activity);
                  selectedItem = 3;
                  break;
                case 6:
                  activity.getPresenter().getNavigator().gotoOrders(activity);
                  selectedItem = 6;
                  break;
                case 7:
                  activity.getPresenter().getNavigator().gotoSettings(activity);
                  selectedItem = 7;
                  break;
                case 8:
                  activity.getPresenter().getNavigator().gotoRegisterTaxiFragment(activity);
                  selectedItem = 8;
                  break;
                case 9:
                  activity.getPresenter().getNavigator().gotoChangePassword(activity);
                  selectedItem = 9;
                  break;
                // Sending logs leaves selectedItem unchanged, so it can be tapped repeatedly and
                // never replaces the current screen's selection.
                case 10:
                  activity.zipLogs();
                  break;
                case 11:
                  activity.getPresenter().getNavigator().gotoConnectByMacFragment(activity);
                  selectedItem = 11;
                  break;
                case 12:
                  activity.getPresenter().getNavigator().goToDownloadTariffFragment(activity);
                  selectedItem = 12;
                  break;
                default:
                  break;

                // Logout opens the login screen and then finishes this activity so it does not
                // stay on the back stack.
                case 0:
                  activity.getPresenter().getNavigator().gotoLoginActivity(activity);
                  selectedItem = 0;
                  activity.finish();
                  break;
              }

              // Returning false leaves the event unconsumed, so with close on click set the drawer
              // closes after any tap.
              return false;
            }

            return false;
          }
        })
        .withSelectedItem(selectedItem)
        .withOnDrawerListener(new Drawer.OnDrawerListener() {
          @Override
          public void onDrawerOpened(View drawerView) {
            // Hides the soft keyboard whenever the drawer finishes opening.
            KeyboardUtils.closeKeyboardIfShown(activity);
          }

          @Override
          public void onDrawerClosed(View drawerView) {

          }

          @Override
          public void onDrawerSlide(View drawerView, float slideOffset) {

          }
        })
        .build();
  }

  /**
   * Built with the same styling as the fixed items; an identifier with no case in the click
   * listener only closes the drawer when tapped.
   */
  public static void addItemAtPosition(String itemName, int icon, int identifier, boolean isEnabled,
      int position) {

    IDrawerItem item = buildItem(itemName, icon, identifier, isEnabled);
    result.addItemAtPosition(item, position);
  }

  public static void removeItem(int identifier) {
    result.removeItem(identifier);
  }

  /**
   * Linear scan over the drawer items, comparing each long identifier with the int; true on the
   * first match.
   */
  public static boolean isItem(int identifier) {
    for (IDrawerItem iDrawerItem : result.getDrawerItems()) {
      if (iDrawerItem.getIdentifier() == identifier) return true;
    }
    return false;
  }

  public static void setSelectedItem(int identifier) {
    // Updated first so a later tap on this item is ignored; false as the second argument keeps the
    // click listener from firing and navigating again.
    selectedItem = identifier;
    result.setSelectionAtPosition(result.getPosition(identifier), false);
  }
}
