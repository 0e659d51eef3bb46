// Stand-in for the PIN lock-screen library's security manager singleton, which holds the PIN helper.
package app.secure.lib.service;

public class ServiceLocator {
    public static final ServiceLocator INSTANCE = new ServiceLocator();

    public AuthService authService = new AuthServiceImpl();
}
