package velnotia.aichijia.com.module_group.bean;

/**
 * One row of the savings details page. GroupDetailsViewModel declares a list of these but fills
 * its list from SaveListBean, so the row has no members of its own.
 */
public class GroupDetailsBean {
}
