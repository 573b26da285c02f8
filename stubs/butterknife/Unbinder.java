// Stand-in for ButterKnife's Unbinder: the type the app's _ViewBinding classes implement.
package butterknife;

public interface Unbinder {
}
