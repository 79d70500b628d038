/*
 * Contract to create a file by name and to delete a given file.
 */
package com.cybevel.toolkit.domain.repository;

import java.io.File;

import rx.Observable;

public interface FileManager {
  Observable<File> createFile(String fileName);
  Observable<Boolean> deleteOldFile(File file);
}
