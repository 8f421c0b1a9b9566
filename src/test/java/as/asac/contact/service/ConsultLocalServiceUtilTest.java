/*
 * Checks the consult service through ConsultLocalServiceUtil: creating, adding, loading, updating,
 * deleting, counting, searching and batch iteration. setUp calls PortalStandIn.start before every
 * test, and the assertions assume no consults exist when a test begins. _addSearchedConsults seeds
 * four consults whose group, type, layoutUuid, reply, addressee and userAttached differ, so each
 * search filter keeps a different subset. Results are compared as id lists that _getIds renders as
 * strings such as "[1, 2]".
 */
package as.asac.contact.service;

import as.asac.contact.exception.NoSuchConsultException;
import as.asac.contact.model.Consult;
import as.asac.contact.model.ConsultTable;

import com.liferay.petra.sql.dsl.DSLQueryFactoryUtil;
import com.liferay.portal.kernel.dao.orm.ActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.QueryUtil;
import com.liferay.portal.kernel.dao.orm.RestrictionsFactoryUtil;
import com.liferay.portal.kernel.model.PersistedModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

import standin.PortalStandIn;

public class ConsultLocalServiceUtilTest {

	@Before
	public void setUp() throws Exception {
		PortalStandIn.start();
	}

	@Test
	public void testActionableDynamicQuery() throws Exception {
		_addSearchedConsults();

		ActionableDynamicQuery actionableDynamicQuery =
			ConsultLocalServiceUtil.getActionableDynamicQuery();

		List<Long> ids = new ArrayList<>();

		actionableDynamicQuery.setInterval(2);
		// The interval of 2 makes the batch run in more than one step, yet all four ids must still
		// arrive once, in order.
		actionableDynamicQuery.setPerformActionMethod(
			(Consult consult) -> ids.add(consult.getConsultId()));

		actionableDynamicQuery.performActions();

		Assert.assertEquals("[1, 2, 3, 4]", ids.toString());
		Assert.assertEquals(4, actionableDynamicQuery.performCount());
	}

	@Test
	public void testAddConsult() throws Exception {
		Consult consult = ConsultLocalServiceUtil.addConsult(
			_createConsult(1, 20, "Ana"));

		// addConsult has cleared isNew and filled createDate on the instance it returns.
		Assert.assertFalse(consult.isNew());
		Assert.assertNotNull(consult.getCreateDate());

		// Reloading checks the stored row rather than the in-memory object.
		consult = ConsultLocalServiceUtil.getConsult(1);

		Assert.assertEquals("Ana", consult.getName());
		Assert.assertEquals(20, consult.getGroupId());
		Assert.assertNotNull(consult.getModifiedDate());
		Assert.assertEquals(1, ConsultLocalServiceUtil.getConsultsCount());
	}

	@Test
	public void testCloneWithOriginalValues() throws Exception {
		_addConsult(1, 20, "Ana");

		// Loading resets the snapshot, so "Ana" is the original and "Eva" only the current value.
		Consult consult = ConsultLocalServiceUtil.getConsult(1);

		consult.setName("Eva");

		Assert.assertEquals("Ana", consult.cloneWithOriginalValues().getName());
		Assert.assertEquals("Eva", ((Consult)consult.clone()).getName());
	}

	@Test
	public void testDeleteAllByGroupId() {
		_addSearchedConsults();

		ConsultLocalServiceUtil.deleteAllByGroupId(20);

		// Consults 1 to 3 belong to group 20, so only consult 4 from group 30 survives.
		Assert.assertEquals(
			"[4]", _getIds(ConsultLocalServiceUtil.getConsults(0, 10)));
	}

	@Test
	public void testDeleteConsult() throws Exception {
		Consult consult = _addConsult(1, 20, "Ana");

		_addConsult(2, 20, "Bea");

		// deleteConsult returns the very instance it was given.
		Assert.assertSame(
			consult, ConsultLocalServiceUtil.deleteConsult(consult));
		Assert.assertEquals(
			2, ConsultLocalServiceUtil.deleteConsult(2).getConsultId());
		Assert.assertEquals(0, ConsultLocalServiceUtil.getConsultsCount());
	}

	@Test
	public void testDslQuery() {
		_addSearchedConsults();

		ConsultTable consultTable = ConsultTable.INSTANCE;

		List<Consult> consults = ConsultLocalServiceUtil.dslQuery(
			DSLQueryFactoryUtil.select(
				consultTable
			).from(
				consultTable
			).where(
				consultTable.name.eq("Bea")
			));

		// Bea is consult 2; three seeded consults belong to group 20.
		Assert.assertEquals("[2]", _getIds(consults));
		Assert.assertEquals(
			3,
			ConsultLocalServiceUtil.dslQueryCount(
				DSLQueryFactoryUtil.count(
				).from(
					consultTable
				).where(
					consultTable.groupId.eq(20L)
				)));
	}

	@Test
	public void testDynamicQuery() {
		_addSearchedConsults();

		DynamicQuery dynamicQuery = ConsultLocalServiceUtil.dynamicQuery();

		dynamicQuery.add(RestrictionsFactoryUtil.eq("groupId", 20L));

		// Three consults match group 20; the range 1 to 3 keeps the second and third. The same
		// query object is then reused for the count.
		Assert.assertEquals(
			"[2, 3]",
			_getIds(ConsultLocalServiceUtil.dynamicQuery(dynamicQuery, 1, 3)));
		Assert.assertEquals(
			3, ConsultLocalServiceUtil.dynamicQueryCount(dynamicQuery));
	}

	@Test
	public void testGetConsults() {
		_addSearchedConsults();

		Assert.assertEquals(
			"[1, 2]", _getIds(ConsultLocalServiceUtil.getConsults(0, 2)));
		Assert.assertEquals(
			"[1, 2, 3, 4]",
			_getIds(
				ConsultLocalServiceUtil.getConsults(
					QueryUtil.ALL_POS, QueryUtil.ALL_POS)));
		Assert.assertEquals(
			"[1, 2, 3]",
			_getIds(ConsultLocalServiceUtil.getConsultsByGroupId(20)));
	}

	@Test
	public void testGetOSGiServiceIdentifier() {
		Assert.assertEquals(
			ConsultLocalService.class.getName(),
			ConsultLocalServiceUtil.getOSGiServiceIdentifier());
	}

	@Test
	public void testPersistedModel() throws Exception {
		PersistedModel persistedModel =
			ConsultLocalServiceUtil.createPersistedModel(1L);

		// The consult from createPersistedModel is new, so persist goes through addConsult and
		// inserts id 1.
		persistedModel.persist();

		Consult consult = (Consult)ConsultLocalServiceUtil.getPersistedModel(
			1L);

		ConsultLocalServiceUtil.deletePersistedModel(consult);

		Assert.assertNull(ConsultLocalServiceUtil.fetchConsult(1));
	}

	@Test
	public void testReadConsult() throws Exception {
		_addConsult(1, 20, "Ana");

		Assert.assertTrue(ConsultLocalServiceUtil.readConsult(1));
		Assert.assertTrue(ConsultLocalServiceUtil.getConsult(1).isRead());
		// No consult 2 was added, so readConsult reports false.
		Assert.assertFalse(ConsultLocalServiceUtil.readConsult(2));
	}

	@Test
	public void testSearchConsultsByGroupId() {
		_addSearchedConsults();

		// Type 2 in group 20 keeps 2 and 3. "True" adds no reply filter, and "x" leaves consultId
		// descending, giving [3, 2].
		Assert.assertEquals("[3, 2]", _search(2, "", "True", "consultId", "x"));
		// Type 0 allows any type, and layoutUuid "a" keeps Ana (1) and Bea (2), sorted by name
		// ascending.
		Assert.assertEquals("[1, 2]", _search(0, "a", "", "name", "asc"));
		Assert.assertEquals("[2, 3]", _search(0, "", "true", "name", "asc"));
		// Only consult 1 has reply false; "type_" names the column for the type attribute.
		Assert.assertEquals("[1]", _search(0, "", "false", "type_", "desc"));
		Assert.assertEquals(
			1, ConsultLocalServiceUtil.countConsultsByGroupId(20, 1, "", ""));
		// Sorted by name, Ana, Bea and Carla fill positions 0 to 2, and the range 1 to 3 keeps Bea
		// and Carla.
		Assert.assertEquals(
			"[2, 3]",
			_getIds(
				ConsultLocalServiceUtil.searchConsultsByGroupId(
					20, 0, "", "", "name", "asc", 1, 3)));
	}

	@Test
	public void testSearchConsultsByUser() {
		_addSearchedConsults();

		String[] adminUserGroupIds = {"7", "9"};

		// Consults 1 and 3 match by addressee 7 or 9 and consult 2 by userAttached "5"; consult 4
		// drops out by its group.
		Assert.assertEquals(
			"[1, 2, 3]",
			_getIds(
				ConsultLocalServiceUtil.searchConsultsByGroupId(
					5, 20, adminUserGroupIds, 0, "", "", "name", "asc")));
		// With no admin user groups only userAttached "5" matches, which in group 20 is consult 2.
		Assert.assertEquals(
			"[2]",
			_getIds(
				ConsultLocalServiceUtil.searchConsultsByGroupId(
					5, 20, new String[0], 0, "", "", "name", "asc")));
		Assert.assertEquals(
			1,
			ConsultLocalServiceUtil.countConsultsByGroupId(
				5, 20, adminUserGroupIds, 0, "", "false"));
		// A null array behaves like the empty one here, leaving consult 2 as the single match.
		Assert.assertEquals(
			1,
			ConsultLocalServiceUtil.countConsultsByGroupId(
				5, 20, null, 0, "", ""));
	}

	@Test
	public void testUnknownConsultId() {
		Assert.assertNull(ConsultLocalServiceUtil.fetchConsult(1));

		NoSuchConsultException noSuchConsultException = Assert.assertThrows(
			NoSuchConsultException.class,
			() -> ConsultLocalServiceUtil.getConsult(1));

		// The message ends with the requested id, as getConsult appends it.
		Assert.assertTrue(noSuchConsultException.getMessage().endsWith(" 1"));

		Assert.assertThrows(
			NoSuchConsultException.class,
			() -> ConsultLocalServiceUtil.deleteConsult(1));
	}

	@Test
	public void testUpdateConsult() throws Exception {
		Consult consult = _addConsult(1, 20, "Ana");

		Date createDate = consult.getCreateDate();

		consult.setName("Eva");

		ConsultLocalServiceUtil.updateConsult(consult);

		consult = ConsultLocalServiceUtil.getConsult(1);

		Assert.assertEquals("Eva", consult.getName());
		// updateConsult keeps the existing createDate.
		Assert.assertEquals(
			createDate.getTime(), consult.getCreateDate().getTime());

		Consult newConsult = ConsultLocalServiceUtil.createConsultImpl();

		newConsult.setConsultId(2);

		// The consult from createConsultImpl is still new, so updateConsult inserts it.
		ConsultLocalServiceUtil.updateConsult(newConsult);

		Assert.assertNotNull(ConsultLocalServiceUtil.fetchConsult(2));
	}

	private Consult _addConsult(long consultId, long groupId, String name) {
		return ConsultLocalServiceUtil.addConsult(
			_createConsult(consultId, groupId, name));
	}

	private void _addConsult(
		long consultId, long groupId, String name, int type,
		String layoutUuid, boolean reply, String addressee,
		String userAttached) {

		Consult consult = _createConsult(consultId, groupId, name);

		consult.setType(type);
		consult.setLayoutUuid(layoutUuid);
		consult.setReply(reply);
		consult.setAddressee(addressee);
		consult.setUserAttached(userAttached);

		ConsultLocalServiceUtil.addConsult(consult);
	}

	private void _addSearchedConsults() {
		// Arguments run id, group, name, type, layoutUuid, reply, addressee, userAttached. Consult
		// 4 alone sits in group 30, and consult 1 alone has reply false and type 1.
		_addConsult(1, 20, "Ana", 1, "a", false, "7", "");
		_addConsult(2, 20, "Bea", 2, "a", true, "8", "5");
		_addConsult(3, 20, "Carla", 2, "b", true, "9", "");
		_addConsult(4, 30, "Dora", 2, "a", true, "7", "5");
	}

	private Consult _createConsult(long consultId, long groupId, String name) {
		Consult consult = ConsultLocalServiceUtil.createConsult(consultId);

		consult.setGroupId(groupId);
		consult.setName(name);

		return consult;
	}

	private String _getIds(List<Consult> consults) {
		List<Long> ids = new ArrayList<>();

		for (Consult consult : consults) {
			ids.add(consult.getConsultId());
		}

		return ids.toString();
	}

	private String _search(
		int type, String layoutUuid, String reply, String orderByCol,
		String orderByType) {

		// Every call searches group 20 without paging.
		return _getIds(
			ConsultLocalServiceUtil.searchConsultsByGroupId(
				20, type, layoutUuid, reply, orderByCol, orderByType));
	}

}
