/*
 * Holds a private copy of the user's areas and answers prefix searches over their names.
 * setItemObjects replaces that copy, searchArea filters it with a regular expression built from
 * the query, and clear empties it. A search therefore sees only what the last setItemObjects call
 * loaded.
 */
package com.cybevel.toolkit.features.tk10.sync_tk10_files_with_server;

import com.cybevel.toolkit.domain.model.user_info.Area;
import com.cybevel.toolkit.domain.util.log.IfacLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.inject.Inject;

public class InfoBackend {

    private static String TAG = "InfoBackend";
    private List<Area> itemObjects = new ArrayList<>();

    @Inject
    public InfoBackend() {

    }

    /**
     * Both sides are upper-cased, so the match ignores case. For example, the query "ma" becomes
     * the pattern "MA.*", which matches the name "Madrid" once it is upper-cased to "MADRID". The
     * query ".*" is kept as it is and matches every name.
     */
    List<Area> searchArea(String areaToSearch) {

        ArrayList<Area> areaResult = new ArrayList<>();

        Pattern pattern;
        try {
            // The query is treated as a regular expression, so a malformed one lands in the catch
            // and yields an empty list rather than an exception.
            pattern = !areaToSearch.equals(".*") ? Pattern.compile(areaToSearch.toUpperCase() + ".*") : Pattern.compile(areaToSearch);
        } catch (PatternSyntaxException e) {
            return areaResult;
        }

        for (Area currentArea : itemObjects) {

            Matcher isMatche = pattern.matcher(currentArea.getArea().toUpperCase());

            if (isMatche.matches()) {

                areaResult.add(currentArea);
            }
        }
        return areaResult;
    }

    public void setItemObjects(List<Area> areas) {
        itemObjects.clear();
        for (int i = 0; i < areas.size(); i++) {
            IfacLogger.d(TAG, i + "-Area: " + areas.get(i));
            // Each entry is rebuilt from its id and name, so later changes to the caller's Area
            // objects do not reach this copy.
            itemObjects.add(new Area(areas.get(i).getIdArea(), areas.get(i).getArea()));
        }
    }

    public void clear() {

        itemObjects.clear();
    }
}
