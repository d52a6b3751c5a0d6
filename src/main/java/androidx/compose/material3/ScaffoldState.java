package androidx.compose.material3;

import androidx.compose.runtime.Stable;

/**
 * State for [Scaffold] composable.
 *
 * @param drawerState the state of this drawer
 */
@ExperimentalMaterial3Api
@Stable
public final class ScaffoldState {
	private final DrawerState drawerState;

	public ScaffoldState(DrawerState drawerState) {
		this.drawerState = drawerState;
	}

	public final DrawerState getDrawerState() {
		return drawerState;
	}
}
