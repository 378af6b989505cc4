package app.settings2

/** A folder as shown in the settings: its name and its path. */
data class FileInfo(val displayName: String, val path: String)
