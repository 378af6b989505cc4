/*
 * Shows the settings screen and edits every value through the application's SettingsRepository.
 * When the view is created, the rows get their titles, and a coroutine loads the six booleans into
 * the check rows in CHECK_TITLES order and wires each change to save. refresh re-reads the suffix,
 * the night mode and both folders after every change. The suffix and night-mode rows open their
 * dialogs with the current value as an argument, and the answers come back as fragment results
 * under SUFFIX_KEY and NIGHT_MODE_KEY. The folder rows start a tree picker whose result reaches
 * folderPicked, and every failure shows one toast through report.
 */
package com.calmezo.tom.exiferaser.settings.ui

import android.app.Activity
import android.app.Instrumentation
import android.app.UiModeManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast
import androidx.lifecycle.X_2
import app.settings2.OpenPathLoader
import app.settings2.SavePathLoader
import app.settings2.SettingsRepository
import app.settings2.TaskDispatcher
import app.settings2.grantPersistablePermissionsAsync
import app.settings2.grantPersistablePermissionsChecked
import app.settings2.runWithResult
import app.settings2.runWithSetting
import app.settings2.runWithTag
import base.BaseLayoutFragment
import bindings.SettingsBinding
import com.calmezo.tom.exiferaser.R
import components.ComponentHolder
import contracts.ActivityContract
import defaults.Defaults
import di.ApplicationComponent
import dialog.CheckBoxToggleListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import launchers.ResultCallback
import rows.RowViews
import ui.HostActivity
import util.runCatchingIn
import androidx.viewbinding.ViewBinding

/**
 * The settings screen: one row per boolean setting, the display-name suffix and night mode (through their
 * dialogs), and the default open and save folders (picked, shown by name, reset).
 */
class SettingsFragment : BaseLayoutFragment(R.layout.settings) {
    /**
     * Both launchers use the same contract, and only the flag given to folderPicked tells the open
     * folder from the save folder.
     */
    private val openLauncher = M(ActivityContract(7), ResultCallback { folderPicked(it, false) })
    private val saveLauncher = M(ActivityContract(7), ResultCallback { folderPicked(it, true) })
    /**
     * The last values refresh read, which are sent as the dialogs' arguments. Until the first
     * refresh finishes they hold the empty suffix and the default mode.
     */
    private var suffix = ""
    private var nightMode = Defaults.nightMode

    /**
     * Looked up again on every read. The casts need the application to be a ComponentHolder whose
     * component is an ApplicationComponent.
     */
    private val repo: SettingsRepository
        get() = ((N().applicationContext as ComponentHolder).component() as ApplicationComponent).settingsRepository

    override fun bindView(view: View): ViewBinding = SettingsBinding(view)

    override fun I(view: View, bundle: Bundle?) {
        super.I(view, bundle)
        val b = viewBinding as SettingsBinding
        setupToolbar(b.toolbar, R.string.actions_settings)
        // Rows and CHECK_TITLES are matched by index, so the binding's row order must match
        // CHECK_TITLES and the values list below.
        b.checkRows.forEachIndexed { i, row -> row.title.setText(CHECK_TITLES[i]) }
        b.suffix.title.setText(R.string.settings_display_name_suffix)
        b.nightMode.title.setText(R.string.settings_night_mode)
        b.openFolder.title.setText(R.string.settings_default_open_folder)
        b.saveFolder.title.setText(R.string.settings_default_save_folder)
        val scope = X_2.g(this)
        scope.launch {
            val repo = repo
            // The six reads follow row order, so values[i] belongs to row i, and i is also the
            // index that save later receives.
            val values = listOf(repo.isRandomizeFileNames(), repo.isAutoDelete(), repo.getImageOrientation(),
                repo.isImageShareByDefault(), repo.isLegacyImageSelection(), repo.isSavePathSelectionSkip())
            b.checkRows.forEachIndexed { i, row ->
                val box = row.checkBox as CompoundButton
                // The box is set before its listener is attached, so loading the stored value
                // saves nothing.
                box.isChecked = values[i]
                box.setOnCheckedChangeListener { _, checked -> scope.launch { save(i, checked) } }
                // A tap anywhere on the row goes to CheckBoxToggleListener with the row and its
                // index.
                row.root.setOnClickListener(CheckBoxToggleListener(row, i))
            }
            // refresh runs in the same coroutine, after the check rows are wired.
            refresh(b)
        }
        b.suffix.root.setOnClickListener {
            // A tap before the first refresh sends the starting empty suffix.
            navigate(R.id.nav_default_display_name_suffix, Bundle().apply { putString(SUFFIX_ARG, suffix) })
        }
        b.nightMode.root.setOnClickListener {
            navigate(R.id.nav_default_night_mode, Bundle().apply { putInt(NIGHT_MODE_ARG, nightMode) })
        }
        b.openFolder.root.setOnClickListener { openLauncher.launch(Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)) }
        b.saveFolder.root.setOnClickListener { saveLauncher.launch(Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)) }
        b.openFolder.reset.setOnClickListener { scope.launch { repo.resetDefaultPathOpen(); refresh(b) } }
        b.saveFolder.reset.setOnClickListener { scope.launch { repo.resetDefaultPathSave(); refresh(b) } }
        // A result with no string under the key stores an empty suffix through orEmpty. The
        // summary is refreshed whether or not the store succeeded.
        resultHost().setListener(SUFFIX_KEY) { _, result ->
            scope.launch { report(repo.runWithTag(this, result.getString(SUFFIX_KEY).orEmpty())); refresh(b) }
        }
        resultHost().setListener(NIGHT_MODE_KEY) { _, result ->
            val mode = result.getInt(NIGHT_MODE_KEY)
            scope.launch {
                // The mode is applied to the system only when it was stored, because report
                // returns the success flag.
                if (report(repo.runWithSetting(this, mode))) applyNightMode(mode)
                refresh(b)
            }
        }
    }

    /** Row 0 (random file names) has its own runner; the others go through [TaskDispatcher]. */
    private suspend fun CoroutineScope.save(index: Int, enabled: Boolean) {
        val repo = repo
        // Row 0 uses runWithResult. Any other row, such as index 3 (share by default), goes
        // through TaskDispatcher(repo, enabled, 3), and runCatchingIn turns a thrown error into a
        // failed Result for report.
        report(if (index == 0) repo.runWithResult(this, enabled)
        else runCatchingIn(coroutineContext) { TaskDispatcher(repo, enabled, index)() })
    }

    private fun report(result: Result<*>): Boolean {
        // Each failure shows one short toast. The success flag is returned so callers can act only
        // when the value was stored.
        if (result.isFailure) Toast.makeText(N(), R.string.message_setting_failed, Toast.LENGTH_SHORT).show()
        return result.isSuccess
    }

    private suspend fun CoroutineScope.refresh(b: SettingsBinding) {
        val repo = repo
        suffix = repo.getDefaultDisplayName()
        // An empty suffix is shown as the "none" text and is not left blank.
        b.suffix.summary.text = suffix.ifEmpty { getString(R.string.settings_suffix_none) }
        nightMode = repo.getNightMode()
        val modes = DefaultNightModeFragment.nightModes(N())
        // A stored mode with no label falls back to the default's label; for example, a stored 5
        // gives null and the follow-system text is shown.
        b.nightMode.summary.text = modes[nightMode] ?: modes[Defaults.nightMode]
        // Each loader runs in this coroutine's scope and gives a Result holding the folder's Uri.
        showFolder(b.openFolder, OpenPathLoader(repo).apply(this))
        showFolder(b.saveFolder, SavePathLoader(repo).apply(this))
    }

    /** A folder that is set, still there and still granted is shown by name, with its reset button. */
    private suspend fun showFolder(row: RowViews, path: Result<Uri>) {
        // A name is shown only when the path loaded and getFileInfo succeeded; any failure gives
        // null and the "none" text.
        val info = path.getOrNull()?.let { repo.getFileInfo(N().contentResolver, it).getOrNull() }
        row.summary.text = info?.displayName ?: getString(R.string.settings_folder_none)
        // Visibility depends only on the path result, so a folder that loaded but whose name could
        // not be read shows "none" with its reset button.
        row.reset.visibility = if (path.isSuccess) View.VISIBLE else View.GONE
    }

    /** The picked tree is granted and stored (its previous folder handed on as the target), then shown. */
    private fun folderPicked(output: Any?, save: Boolean) {
        // Output that is not an ActivityResult is ignored.
        val result = output as? Instrumentation.ActivityResult ?: return
        val uri = result.resultData?.data
        val b = viewBinding as? SettingsBinding
        // A cancelled pick, a missing Uri or a destroyed view ends here without storing anything.
        if (result.resultCode != Activity.RESULT_OK || uri == null || b == null) return
        X_2.g(this).launch {
            val repo = repo
            // Each kind reads its own previous folder; the save folder uses the async grant and
            // the open folder uses the checked one, and either outcome goes through report.
            report(if (save) grantPersistablePermissionsAsync(repo, uri, repo.getDefaultPathSave())
            else grantPersistablePermissionsChecked(repo, uri, repo.getDefaultPathOpen()))
            refresh(b)
        }
    }

    private fun applyNightMode(mode: Int) {
        // UiModeManager.setApplicationNightMode exists from Android 12 (S). On older releases the
        // mode is stored but not applied here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return
        N().getSystemService(UiModeManager::class.java)?.setApplicationNightMode(
            when (mode) {
                // 1 maps to light and 2 to dark; any other value, the default included, follows
                // the system.
                1 -> UiModeManager.MODE_NIGHT_NO
                2 -> UiModeManager.MODE_NIGHT_YES
                else -> UiModeManager.MODE_NIGHT_AUTO
            }
        )
    }

    private fun navigate(id: Int, args: Bundle) {
        (activity as HostActivity).navController.navigate(id, args)
    }

    companion object {
        /**
         * The result keys the listeners wait on; each result bundle carries its value under the
         * same key.
         */
        const val SUFFIX_KEY = "com.example.exiferaser.DEFAULT_DISPLAY_NAME_SUFFIX"
        const val NIGHT_MODE_KEY = "com.example.exiferaser.DEFAULT_NIGHT_MODE"
        /**
         * Argument names the dialogs' bundles are filled under.
         */
        const val SUFFIX_ARG = "nav_arg_default_display_name_suffix"
        const val NIGHT_MODE_ARG = "nav_arg_default_night_mode"
        /**
         * The order must match the values list and the indexes that save passes on, since row i
         * gets title i.
         */
        private val CHECK_TITLES = intArrayOf(
            R.string.settings_randomize_file_names, R.string.actions_auto_delete,
            R.string.settings_image_orientation, R.string.settings_share_by_default,
            R.string.settings_legacy_image_selection, R.string.settings_skip_save_path_selection
        )
    }
}
