// Stand-in for the data-binding runtime's DataBindingComponent (the real library at the version
// these generated files target is not served): no layout here uses binding adapters that need one.
package android.databinding;

public interface DataBindingComponent {
}
