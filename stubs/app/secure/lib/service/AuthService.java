// Stand-in for the PIN lock-screen library's PIN helper interface. Callers cast it to
// AuthServiceImpl, so it declares nothing.
package app.secure.lib.service;

public interface AuthService {
}
