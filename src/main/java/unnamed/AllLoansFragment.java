package unnamed;

/** A DC_TMPL101 tab, showing the same page as the default template's. */
public class AllLoansFragment extends DefaultAllProjectsFragment {
}
