package unnamed

/** A row of the settings list: its icon and its title. */
data class SettingItem(val icon: Int, val title: String)
