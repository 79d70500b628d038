/*
 * Models a device file tree as a sealed hierarchy of folders and tariff files that can be written
 * to JSON and Java-serialized. buildGraph creates a root "A:" holding two branches,
 * TK10\TX80\TARIFF and TX80\TARIFF. Each folder's addFile stamps path and parentPath onto the
 * child from the folder's own path at that moment, so a parent must be attached before its
 * children. Lookups walk the tree recursively and match on path or name. Saving puts a ".bin" copy
 * of a tariff into both TARIFF folders, and deletion finds the owning folder through parentPath.
 */
package com.cybevel.toolkit.domain.model.tk10

import com.cybevel.toolkit.domain.model.workshop.tariff.MapState
import com.cybevel.toolkit.domain.model.workshop.tariff.TariffState
import java.util.Date
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
sealed class TK10File : java.io.Serializable {
    //Fields
    private val creationDate = System.currentTimeMillis()
    var path = ""
    var parentPath = ""
    /**
     * Per-instance copy of the companion constant, 3.
     */
    val version = serialVersionUID

    //Abstract Fields
    abstract val name: String

    //Getters
    fun getDate(): Date {
        return toDate(creationDate)
    }

    //Json Value
    fun getJsonValue(): String {

        // A new Json instance is built on every call; both flags only affect decoding, so the
        // encoded output uses default formatting.
        val json = Json {
            ignoreUnknownKeys = true
            isLenient = true
        }

        json.serializersModule

        // Encodes through the sealed base serializer, so the JSON records which subclass this
        // instance is.
        return json.encodeToString(serializer(), this)
    }

    //Methods
    fun formatPathToTK10Format(): String {
        return path.replace("\\\\", "\\\\")
    }

    //Class Structures
    @Serializable
    class TK10Folder(override val name: String) : TK10File() {

        //Private Field
        private val files = ArrayList<TK10File>()

        /**
         * Only the root is built this way; it has no parent, so its parentPath stays empty.
         */
        private constructor(name: String, path: String) : this(name) {
            this.path = path
        }

        companion object {
            const val serialVersionUID = 3L

            fun buildRootFolder(): TK10Folder {
                return TK10Folder("A:", "A:")
            }
        }

        //Methods
        override fun toString(): String {
            return "Folder - Name: $name path: $path files:${files.size} parent:$parentPath"
        }

        fun addFile(file: TK10File) {
            // Kotlin "\\\\" is two backslash characters, so adding "TK10" to root "A:" gives
            // "A:\\TK10". Duplicate names are not rejected, and a folder's existing children keep
            // their old paths.
            file.path = path + "\\\\" + file.name
            file.parentPath = path
            files.add(file)
        }

        fun getAllTariffFiles(): ArrayList<TK10TariffFile> = ArrayList(flatFolders().filterIsInstance<TK10TariffFile>())

        fun getAllTariffFilesAsTK10Files(): ArrayList<TK10File> = ArrayList<TK10File>(flatFolders().filterIsInstance<TK10TariffFile>())

        fun findTariffListByCode(code: Int): List<TK10TariffFile> = getAllTariffFiles().filter { it.tariffCode ==  code }

        /**
         * Searches only descendants, never this folder itself, so the root path "A:" returns null.
         * If the first element with the path is a tariff file, the cast throws ClassCastException.
         */
        fun findSubFolderWithPath(path: String): TK10Folder? {
            val folderList = flatFolders()

            var result: TK10Folder? = null

            for (file in folderList) {
                if (file.path == path) {
                    result = file as TK10Folder
                    break
                }
            }

            return result
        }

        /**
         * Adds a folder's direct children before descending, so buildGraph's tree lists TK10,
         * TX80, TK10\TX80, TK10\TX80\TARIFF, then TX80\TARIFF.
         */
        fun TK10Folder.flatFolders(): List<TK10File> {
            val files = ArrayList<TK10File>()

            // Collects every file of the folder and, recursively, of its subfolders
            fun collectFolderFiles(accumulator: MutableList<TK10File>, folder: TK10Folder) {
                accumulator.addAll(folder.files)

                for (file in folder.files) {
                    if (file is TK10Folder) {
                        collectFolderFiles(accumulator, file)
                    }
                }
            }

            collectFolderFiles(files, this)

            return files
        }

        /**
         * Depth-first with exact, case-sensitive name matching on files and folders alike.
         */
        fun findFileInsideFolder(fileToFound: String): ArrayList<TK10File> {
            val result = ArrayList<TK10File>()

            fun searchFileInside(fileName: String, accumulator: ArrayList<TK10File>, folder: TK10Folder) {
                for (file in folder.files) {
                    if (file.name == fileName) {
                        accumulator.add(file)
                    }

                    if (file is TK10Folder) {
                        searchFileInside(fileName, accumulator, file)
                    }
                }
            }

            searchFileInside(fileToFound, result, this)
            return result
        }

        /**
         * Only the first match counts: if it is a folder, the result is null even when a tariff
         * with that name appears later. After a save, the TK10 branch's copy is found first.
         */
        fun findTariffFile(tariffName: String): TK10TariffFile? {
            val result = findFileInsideFolder(tariffName)
            return if (result.isNotEmpty() && result[0] is TK10TariffFile) {
                result[0] as TK10TariffFile
            } else {
                null
            }
        }

        fun saveTariffFileToDirectory(tariffFile: TK10TariffFile) {
            // Create a copy with extended name as needed
            val tariffFile1 = tariffFile.copy(
                name = tariffFile.name + ".bin"
            )

            // A second copy is needed because addFile overwrites path and parentPath, so one
            // shared instance would keep only the last folder's path.
            val tariffFile2 = tariffFile.copy(
                name = tariffFile.name + ".bin"
            )

            // A missing folder is skipped silently.
            val tk10TariffFolder = findSubFolderWithPath("A:\\\\TK10\\\\TX80\\\\TARIFF")
            tk10TariffFolder?.addFile(tariffFile1)

            val tx80TariffFolder = findSubFolderWithPath("A:\\\\TX80\\\\TARIFF")
            tx80TariffFolder?.addFile(tariffFile2)
        }

        /**
         * Returns true whenever the parent folder is found, even if no file had that name. Files
         * directly under the root cannot be deleted, because the lookup never matches "A:".
         */
        fun deleteFile(fileToDelete: TK10File): Boolean {
            val parentFolder = findSubFolderWithPath(fileToDelete.parentPath)
            parentFolder?.deleteFileFromFolder(fileToDelete.name)
            return parentFolder != null
        }

        private fun deleteFileFromFolder(fileName: String) {
            for (file in files) {
                if (file.name == fileName) {
                    files.remove(file)
                    // Stopping after the removal avoids a ConcurrentModificationException from
                    // continuing the iteration.
                    break
                }
            }
        }

        fun hasTariffs(): Boolean = getAllTariffFiles().isNotEmpty()
    }

    @Serializable
    data class TK10TariffFile(
        override val name: String,
        private val tx: Int,
        val tariffCode: Int,
        var description: String,
        var mapState: MapState = MapState.NO_MAP,
        var tariffState: TariffState = TariffState.ACTIVE
    ) : TK10File() {

        /**
         * A four-argument call resolves here rather than to the primary constructor's defaults, so
         * both states become UNKNOWN, not NO_MAP and ACTIVE.
         */
        constructor(name: String, tx: Int, tariffCode: Int, description: String) :
            this(name, tx, tariffCode, description, MapState.UNKNOWN, TariffState.UNKNOWN)

        /**
         * Before the file is added to a folder, parentPath is empty and this yields a leading
         * "\\name".
         */
        val fullPath: String
            get() = "$parentPath\\\\$name"

        companion object {
            const val serialVersionUID = 3L
        }
    }

    companion object {

        const val serialVersionUID = 3L

        /**
         * The TK10 branch is built first, which makes it come first in name searches.
         */
        @JvmStatic
        fun buildGraph(): TK10Folder {
            val rootFolder = TK10Folder.buildRootFolder()
            buildTK10FolderGraph(rootFolder)
            buildTX80FolderGraph(rootFolder)
            return rootFolder
        }

        private fun buildTX80FolderGraph(rootFolder: TK10Folder) {
            val tx80Folder = TK10Folder("TX80")
            val tariffFolder = TK10Folder("TARIFF")

            rootFolder.addFile(tx80Folder)
            tx80Folder.addFile(tariffFolder)
        }

        private fun buildTK10FolderGraph(rootFolder: TK10Folder) {
            val tk10Folder = TK10Folder("TK10")
            val tx80Folder = TK10Folder("TX80")
            val tariffFolder = TK10Folder("TARIFF")

            // Each folder is attached before its children so they inherit a full path; reversing
            // this order would leave them rooted at an empty path.
            rootFolder.addFile(tk10Folder)
            tk10Folder.addFile(tx80Folder)
            tx80Folder.addFile(tariffFolder)
        }
    }
}

// Converts a timestamp in milliseconds to a Date
fun toDate(time: Long): Date = Date(time)
