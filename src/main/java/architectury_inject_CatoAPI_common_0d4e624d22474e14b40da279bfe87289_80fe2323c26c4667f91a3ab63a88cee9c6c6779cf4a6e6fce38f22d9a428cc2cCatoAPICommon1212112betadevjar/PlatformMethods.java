/*
 * Returns the fixed name "fabric" as the current platform target, through a single static method
 * that needs no setup.
 */
package architectury_inject_CatoAPI_common_0d4e624d22474e14b40da279bfe87289_80fe2323c26c4667f91a3ab63a88cee9c6c6779cf4a6e6fce38f22d9a428cc2cCatoAPICommon1212112betadevjar;

/**
 * Platform-specific method implementations (Fabric).
 */
public final class PlatformMethods {

	public static String getCurrentTarget() {
		return "fabric";
	}

}
