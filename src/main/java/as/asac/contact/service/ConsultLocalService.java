package as.asac.contact.service;

import as.asac.contact.model.Consult;

import com.liferay.petra.sql.dsl.query.DSLQuery;
import com.liferay.portal.kernel.dao.orm.ActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.IndexableActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.Projection;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.model.PersistedModel;
import com.liferay.portal.kernel.search.Indexable;
import com.liferay.portal.kernel.search.IndexableType;
import com.liferay.portal.kernel.service.BaseLocalService;
import com.liferay.portal.kernel.service.PersistedModelLocalService;
import com.liferay.portal.kernel.transaction.Isolation;
import com.liferay.portal.kernel.transaction.Propagation;
import com.liferay.portal.kernel.transaction.Transactional;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.io.Serializable;
import java.util.List;

import org.osgi.annotation.versioning.ProviderType;

/**
 * Every method runs in a transaction with portal isolation unless its own annotation overrides
 * that, and PortalException and SystemException trigger rollback, so a failing write leaves no
 * partial changes.
 */
@ProviderType
@Transactional(
	isolation = Isolation.PORTAL,
	rollbackFor = {PortalException.class, SystemException.class}
)
public interface ConsultLocalService
	extends BaseLocalService, PersistedModelLocalService {
	// REINDEX refreshes the search index from the returned Consult, so the stored entity must be
	// what comes back.
	@Indexable(type = IndexableType.REINDEX)
	public Consult addConsult(Consult consult);
	
	// Has no readOnly override, so counting runs under the class-level read-write transaction;
	// reply is passed as a String, not the model's boolean.
	public int countConsultsByGroupId(long groupId, int type, String layoutUuid, String reply);
	
	// Adds userId and a list of admin user group ids to the group filter; how these narrow the
	// count rests with the implementation.
	public int countConsultsByGroupId(long userId, long groupId, String[] adminUserGroupIds, int type, String layoutUuid, String reply);

	// Gets no transaction handling of its own, unlike the methods around it.
	@Transactional(enabled = false)
	public Consult createConsult(long consultId);

	public Consult createConsultImpl();

	public PersistedModel createPersistedModel(Serializable primaryKeyObj)
		throws PortalException;

	// Has no Indexable annotation, unlike deleteConsult, so no index removal is declared for this
	// bulk delete.
	public void deleteAllByGroupId(long groupId);

	// DELETE removes the returned Consult from the search index after the row is deleted.
	@Indexable(type = IndexableType.DELETE)
	public Consult deleteConsult(Consult consult);

	// Declares PortalException, which the class-level rule rolls back.
	@Indexable(type = IndexableType.DELETE)
	public Consult deleteConsult(long consultId) throws PortalException;

	@Override
	public PersistedModel deletePersistedModel(PersistedModel persistedModel)
		throws PortalException;
	
	// Read methods use SUPPORTS and readOnly: they join a caller's transaction if one exists and
	// otherwise run without one.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public <T> T dslQuery(DSLQuery dslQuery);

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public int dslQueryCount(DSLQuery dslQuery);

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public DynamicQuery dynamicQuery();

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery);

	// For dynamicQuery, start and end follow Liferay's range convention, with start inclusive and
	// end exclusive.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery, int start,
		int end);

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery, int start,
		int end, OrderByComparator<T> orderByComparator);

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public long dynamicQueryCount(DynamicQuery dynamicQuery);

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public long dynamicQueryCount(DynamicQuery dynamicQuery,
		Projection projection);

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public Consult fetchConsult(long consultId);

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public ActionableDynamicQuery getActionableDynamicQuery();

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public Consult getConsult(long consultId) throws PortalException;
	
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<Consult> getConsults(int start, int end);
	
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<Consult> getConsultsByGroupId(long groupId);
	
	// Returns an int, whereas dynamicQueryCount returns a long.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public int getConsultsCount();
	
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public IndexableActionableDynamicQuery
		getIndexableActionableDynamicQuery();

	public String getOSGiServiceIdentifier();

	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public PersistedModel getPersistedModel(Serializable primaryKeyObj)
		throws PortalException;
	
	// Not read-only, so it runs in a read-write transaction; it returns a boolean.
	public boolean readConsult(long consultId);

	// orderByCol and orderByType are plain strings, so any check on their values rests with the
	// implementation.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<Consult> searchConsultsByGroupId(long groupId, int type, String layoutUuid, String reply, String orderByCol, String orderByType);
	
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<Consult> searchConsultsByGroupId(long groupId, int type, String layoutUuid, String reply, String orderByCol, String orderByType, int start, int end);
	
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<Consult> searchConsultsByGroupId(long userId, long groupId, String[] adminUserGroupIds, int type, String layoutUuid, String reply, String orderByCol, String orderByType);
	
	// REINDEX, as on addConsult: the returned Consult is what gets indexed.
	@Indexable(type = IndexableType.REINDEX)
	public Consult updateConsult(Consult consult);
}
