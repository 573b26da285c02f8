// Stand-in for XXPermissions' OnPermissionCallback (h.c.a.d_2 as this app names it).
package h.c.a;

import java.util.List;

public interface d_2 {
    // onGranted
    void a(List<String> permissions, boolean all);

    // onDenied
    void b(List<String> permissions, boolean never);
}
