/*
 * Presenter for LoginActivity. It reads the cached user session and creates the ToolkitFiles
 * folder under the public DCIM directory. Its lifecycle hooks do nothing.
 */
package com.cybevel.toolkit.features.login;

import android.os.Environment;

import com.cybevel.toolkit.domain.model.user_session.UserSession;
import com.cybevel.toolkit.domain.repository.AppCacheRepository;
import com.cybevel.toolkit.presenter.Presenter;

import java.io.File;

import javax.inject.Inject;

public class LoginActivityPresenter extends Presenter<LoginActivity> {

    /**
     * Resolved once, when the presenter is constructed. The folder itself is created only when
     * createToolkitFilesDirectory runs.
     */
    private File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM + "/ToolkitFiles/");
    AppCacheRepository appCacheRepository;

    @Inject
    public LoginActivityPresenter(AppCacheRepository appCacheRepository) {
        this.appCacheRepository = appCacheRepository;
    }

    @Override protected void initialize() {

    }

    @Override public void resume() {

    }

    @Override public void pause() {

    }

    @Override public void destroy() {

    }

    /**
     * Returns null when no session is cached, and LoginActivity then shows the standard login.
     */
    public String getUser() {
        String userId = null;
        UserSession userSession = appCacheRepository.getUserSession();
        if(userSession!=null){
            userId = userSession.getUserId();
        }
        return userId;
    }

    public void createToolkitFilesDirectory() {
        // File.mkdir creates only the last path level and returns false if the folder already
        // exists, so calling it again prints the error line.
        if (path.mkdir()) {
            System.out.println("ToolkitFiles path created.");
        } else {
            System.out.println("ERROR creating ToolkitFiles path.");
        }
    }
}
