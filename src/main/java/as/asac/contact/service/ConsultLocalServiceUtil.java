/*
 * Static entry point to ConsultLocalService: every method forwards its arguments unchanged to the
 * service held in _service and returns its result. That service must be installed with setService
 * before any other call; until then getService returns null and each method throws
 * NullPointerException. Transaction, rollback and indexing rules declared on ConsultLocalService
 * come from the object that is set, as this class adds none of its own. _service is volatile, so a
 * service set on one thread is seen by calls on others.
 */
package as.asac.contact.service;

public class ConsultLocalServiceUtil {

	/**
	 * A plain pass-through; like every method here, it adds no checks or caching.
	 */
	public static as.asac.contact.model.Consult addConsult(
		as.asac.contact.model.Consult consult) {

		return getService().addConsult(consult);
	}
	
	/**
	 * Counts by group with the type, layoutUuid and reply filters; reply travels as a String.
	 */
	public static int countConsultsByGroupId(
		long groupId, int type, String layoutUuid, String reply) {
		
		return getService().countConsultsByGroupId(groupId, type, layoutUuid, reply);
	}
	
	/**
	 * The overload that also passes userId and adminUserGroupIds; the argument order matches
	 * ConsultLocalService exactly.
	 */
	public static int countConsultsByGroupId(
		long userId, long groupId, String[] adminUserGroupIds, int type, String layoutUuid, String reply) {
		
		return getService().countConsultsByGroupId(userId, groupId, adminUserGroupIds, type, layoutUuid, reply);
	}

	public static as.asac.contact.model.Consult createConsult(long consultId) {
		return getService().createConsult(consultId);
	}

	public static as.asac.contact.model.Consult createConsultImpl() {
		return getService().createConsultImpl();
	}

	public static com.liferay.portal.kernel.model.PersistedModel
			createPersistedModel(java.io.Serializable primaryKeyObj)
		throws com.liferay.portal.kernel.exception.PortalException {

		return getService().createPersistedModel(primaryKeyObj);
	}

	/**
	 * Returns nothing, so callers cannot tell from here how many rows were removed.
	 */
	public static void deleteAllByGroupId(long groupId) {
		getService().deleteAllByGroupId(groupId);
	}

	public static as.asac.contact.model.Consult deleteConsult(
		as.asac.contact.model.Consult consult) {

		return getService().deleteConsult(consult);
	}

	/**
	 * Lets the service's PortalException propagate to the caller unchanged.
	 */
	public static as.asac.contact.model.Consult deleteConsult(long consultId)
		throws com.liferay.portal.kernel.exception.PortalException {

		return getService().deleteConsult(consultId);
	}

	public static com.liferay.portal.kernel.model.PersistedModel
			deletePersistedModel(
				com.liferay.portal.kernel.model.PersistedModel persistedModel)
		throws com.liferay.portal.kernel.exception.PortalException {

		return getService().deletePersistedModel(persistedModel);
	}

	/**
	 * The result type T is inferred from the caller, so a wrong expected type fails only at run
	 * time with a ClassCastException.
	 */
	public static <T> T dslQuery(com.liferay.petra.sql.dsl.query.DSLQuery dslQuery) {
		return getService().dslQuery(dslQuery);
	}

	public static int dslQueryCount(
		com.liferay.petra.sql.dsl.query.DSLQuery dslQuery) {

		return getService().dslQueryCount(dslQuery);
	}

	public static com.liferay.portal.kernel.dao.orm.DynamicQuery dynamicQuery() {
		return getService().dynamicQuery();
	}

	public static <T> java.util.List<T> dynamicQuery(
		com.liferay.portal.kernel.dao.orm.DynamicQuery dynamicQuery) {

		return getService().dynamicQuery(dynamicQuery);
	}

	/**
	 * start and end are forwarded as given, with no check that start is at most end.
	 */
	public static <T> java.util.List<T> dynamicQuery(
		com.liferay.portal.kernel.dao.orm.DynamicQuery dynamicQuery, int start,
		int end) {

		return getService().dynamicQuery(dynamicQuery, start, end);
	}

	public static <T> java.util.List<T> dynamicQuery(
		com.liferay.portal.kernel.dao.orm.DynamicQuery dynamicQuery, int start,
		int end,
		com.liferay.portal.kernel.util.OrderByComparator<T> orderByComparator) {

		return getService().dynamicQuery(
			dynamicQuery, start, end, orderByComparator);
	}

	public static long dynamicQueryCount(
		com.liferay.portal.kernel.dao.orm.DynamicQuery dynamicQuery) {

		return getService().dynamicQueryCount(dynamicQuery);
	}

	public static long dynamicQueryCount(
		com.liferay.portal.kernel.dao.orm.DynamicQuery dynamicQuery,
		com.liferay.portal.kernel.dao.orm.Projection projection) {

		return getService().dynamicQueryCount(dynamicQuery, projection);
	}

	public static as.asac.contact.model.Consult fetchConsult(long consultId) {
		return getService().fetchConsult(consultId);
	}

	public static com.liferay.portal.kernel.dao.orm.ActionableDynamicQuery
		getActionableDynamicQuery() {

		return getService().getActionableDynamicQuery();
	}

	public static as.asac.contact.model.Consult getConsult(long consultId)
		throws com.liferay.portal.kernel.exception.PortalException {

		return getService().getConsult(consultId);
	}

	/**
	 * Pages over all Consults with start and end, regardless of group.
	 */
	public static java.util.List<as.asac.contact.model.Consult> getConsults(
		int start, int end) {

		return getService().getConsults(start, end);
	}

	public static java.util.List<as.asac.contact.model.Consult> getConsultsByGroupId(
		long groupId) {

		return getService().getConsultsByGroupId(groupId);
	}

	public static int getConsultsCount() {
		return getService().getConsultsCount();
	}

	public static com.liferay.portal.kernel.dao.orm.
		IndexableActionableDynamicQuery getIndexableActionableDynamicQuery() {

		return getService().getIndexableActionableDynamicQuery();
	}

	public static String getOSGiServiceIdentifier() {
		return getService().getOSGiServiceIdentifier();
	}

	public static com.liferay.portal.kernel.model.PersistedModel getPersistedModel(
			java.io.Serializable primaryKeyObj)
		throws com.liferay.portal.kernel.exception.PortalException {

		return getService().getPersistedModel(primaryKeyObj);
	}

	/**
	 * Returns the service's boolean result directly.
	 */
	public static boolean readConsult(long consultId) {
		return getService().readConsult(consultId);
	}

	/**
	 * The unpaged search; the start and end overload below it pages the same filters.
	 */
	public static java.util.List<as.asac.contact.model.Consult> searchConsultsByGroupId(long groupId, int type, String layoutUuid, String reply, String orderByCol, String orderByType) {
		return getService().searchConsultsByGroupId(groupId, type, layoutUuid, reply, orderByCol, orderByType);
	}

	public static java.util.List<as.asac.contact.model.Consult> searchConsultsByGroupId(long groupId, int type, String layoutUuid, String reply, String orderByCol, String orderByType, int start, int end) {
		return getService().searchConsultsByGroupId(groupId, type, layoutUuid, reply, orderByCol, orderByType, start, end);
	}
	
	/**
	 * The user-aware search has no paged overload here, so it returns the full result list.
	 */
	public static java.util.List<as.asac.contact.model.Consult> searchConsultsByGroupId(long userId, long groupId, String[] adminUserGroupIds, int type, String layoutUuid, String reply, String orderByCol, String orderByType) {
		return getService().searchConsultsByGroupId(userId, groupId, adminUserGroupIds, type, layoutUuid, reply, orderByCol, orderByType);
	}

	public static as.asac.contact.model.Consult updateConsult(
		as.asac.contact.model.Consult consult) {

		return getService().updateConsult(consult);
	}

	/**
	 * Returns whatever was last set, including null before the first setService.
	 */
	public static ConsultLocalService getService() {
		return _service;
	}

	/**
	 * Replaces the service for every caller at once; later static calls use the new instance.
	 */
	public static void setService(ConsultLocalService service) {
		_service = service;
	}

	/**
	 * volatile makes a write by setService visible to all threads without locking.
	 */
	private static volatile ConsultLocalService _service;
}
