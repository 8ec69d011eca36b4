package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Prefers the remote module version and falls back to the local one.
 */
public final class ModuleVersionSelector implements DynamiteModule.VersionPolicy {
	@Override
	public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleId, DynamiteModule.VersionPolicy.IVersions versions) throws DynamiteModule.LoadingException {
		DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
		// The value from versions.zzb goes to result.remoteVersion. Only when it is 0 is versions.zza
		// consulted and stored in result.localVersion. result.selection becomes 1 in the first case,
		// -1 in the second, and is left as constructed when both are 0.
		int version = versions.zzb(context, moduleId, true);
		result.remoteVersion = version;
		if (version != 0) {
			result.selection = 1;
		} else {
			version = versions.zza(context, moduleId);
			result.localVersion = version;
			if (version != 0) {
				result.selection = -1;
			}
		}
		return result;
	}
}
