/*
 * Fills the kernel's ORM factory holders and session factory with dynamic proxies so that dynamic
 * queries on Consult run in memory. start must run before any query is built, and getSystemBundle
 * hands out one single-threaded executor.
 */
package standin;

import as.asac.contact.model.Consult;
import as.asac.contact.service.ConsultLocalServiceUtil;

import com.liferay.petra.concurrent.NoticeableExecutorService;
import com.liferay.petra.concurrent.NoticeableThreadPoolExecutor;
import com.liferay.petra.concurrent.ThreadPoolHandlerAdapter;
import com.liferay.petra.executor.PortalExecutorManager;
import com.liferay.portal.kernel.dao.orm.Criterion;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQueryFactory;
import com.liferay.portal.kernel.dao.orm.DynamicQueryFactoryUtil;
import com.liferay.portal.kernel.dao.orm.Order;
import com.liferay.portal.kernel.dao.orm.OrderFactory;
import com.liferay.portal.kernel.dao.orm.OrderFactoryUtil;
import com.liferay.portal.kernel.dao.orm.Projection;
import com.liferay.portal.kernel.dao.orm.ProjectionFactory;
import com.liferay.portal.kernel.dao.orm.ProjectionFactoryUtil;
import com.liferay.portal.kernel.dao.orm.Property;
import com.liferay.portal.kernel.dao.orm.PropertyFactoryUtil;
import com.liferay.portal.kernel.dao.orm.QueryUtil;
import com.liferay.portal.kernel.dao.orm.RestrictionsFactory;
import com.liferay.portal.kernel.dao.orm.RestrictionsFactoryUtil;
import com.liferay.portal.kernel.dao.orm.Session;
import com.liferay.portal.kernel.dao.orm.SessionFactory;
import com.liferay.portal.kernel.module.util.SystemBundleProvider;
import com.liferay.portal.kernel.util.InfrastructureUtil;
import com.liferay.portal.kernel.util.ListUtil;

import java.lang.reflect.Proxy;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.BiFunction;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

/**
 * A plain stand-in for the portal's ORM, not the ORM: dynamic queries on Consult that filter
 * (eq, a property's eq and gt), order (asc, desc), limit and count (rowCount) the consults of
 * ConsultLocalServiceUtil in memory, by their getModelAttributes(). As the module framework's
 * system bundle (META-INF/services), it gives the kernel's batch walk the portal's executor.
 */
public class OrmStandIn implements SystemBundleProvider {

	public static void start() {
		new DynamicQueryFactoryUtil().setDynamicQueryFactory(
			_proxy(
				DynamicQueryFactory.class, "forClass",
				(name, args) -> new ConsultDynamicQuery()));
		new OrderFactoryUtil().setOrderFactory(
			_proxy(
				OrderFactory.class, "asc|desc",
				(name, args) -> _order((String)args[0], name.equals("desc"))));
		new ProjectionFactoryUtil().setProjectionFactory(
			_proxy(
				ProjectionFactory.class, "rowCount",
				(name, args) -> _ROW_COUNT));
		new PropertyFactoryUtil().setPropertyFactory(
			propertyName -> _proxy(
				Property.class, "eq|gt",
				(name, args) -> _restriction(name, propertyName, args[0])));
		new RestrictionsFactoryUtil().setRestrictionsFactory(
			_proxy(
				RestrictionsFactory.class, "eq",
				(name, args) -> _restriction(name, (String)args[0], args[1])));

		// The sessions handed out match no method name, so any call on them throws.
		InfrastructureUtil.setSessionFactory(
			_proxy(
				SessionFactory.class, "openSession|closeSession",
				(name, args) -> _proxy(Session.class, "", null)));
	}

	@Override
	public Bundle getSystemBundle() {
		PortalExecutorManager portalExecutorManager = _proxy(
			PortalExecutorManager.class, "getPortalExecutor",
			(name, args) -> _noticeableExecutorService);
		ServiceReference<?> serviceReference = _proxy(
			ServiceReference.class, "getProperty", (name, args) -> "");

		BundleContext bundleContext = _proxy(
			BundleContext.class, "addServiceListener|getService|getServiceReference",
			(name, args) -> name.equals("getService") ? portalExecutorManager :
				serviceReference);

		return _proxy(
			Bundle.class, "getBundleContext", (name, args) -> bundleContext);
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private static Order _order(String propertyName, boolean descending) {
		Comparator<Map<String, Object>> comparator = Comparator.comparing(
			attributes -> (Comparable)attributes.get(propertyName),
			Comparator.nullsFirst(Comparator.naturalOrder()));

		if (descending) {
			comparator = comparator.reversed();
		}

		return (Comparator<Map<String, Object>> & Order)comparator::compare;
	}

	@SuppressWarnings("unchecked")
	private static <T> T _proxy(
		Class<T> type, String methodNames,
		BiFunction<String, Object[], Object> biFunction) {

		return (T)Proxy.newProxyInstance(
			OrmStandIn.class.getClassLoader(), new Class<?>[] {type},
			(proxy, method, args) -> {
				// Any other method, including equals, hashCode and toString, throws here, where
				// the real objects implement them.
				if (!method.getName().matches(methodNames)) {
					throw new UnsupportedOperationException(method.toString());
				}

				return biFunction.apply(method.getName(), args);
			});
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private static Criterion _restriction(
		String operator, String propertyName, Object value) {

		// Unlike SQL, where a comparison with null just excludes the row, gt on a null or missing
		// attribute throws, and eq with a null value matches null attributes.
		return (Predicate<Map<String, Object>> & Criterion)attributes -> {
			Object attribute = attributes.get(propertyName);

			if (operator.equals("eq")) {
				return Objects.equals(attribute, value);
			}

			return ((Comparable)attribute).compareTo(value) > 0;
		};
	}

	private static final Projection _ROW_COUNT = new Projection() {
	};

	private static final NoticeableExecutorService _noticeableExecutorService =
		new NoticeableThreadPoolExecutor(
			1, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>(),
			Executors.defaultThreadFactory(),
			new ThreadPoolExecutor.AbortPolicy(), new ThreadPoolHandlerAdapter());

	private static class ConsultDynamicQuery implements DynamicQuery {

		@Override
		@SuppressWarnings("unchecked")
		public DynamicQuery add(Criterion criterion) {
			_predicate = _predicate.and(
				(Predicate<Map<String, Object>>)criterion);

			return this;
		}

		@Override
		@SuppressWarnings("unchecked")
		public DynamicQuery addOrder(Order order) {
			_comparator = _comparator.thenComparing(
				(Comparator<Map<String, Object>>)order);

			return this;
		}

		@Override
		public void compile(Session session) {
		}

		@Override
		public List list() {
			return list(true);
		}

		@Override
		public List list(boolean copy) {
			List<Consult> consults = ConsultLocalServiceUtil.getConsults(
				QueryUtil.ALL_POS, QueryUtil.ALL_POS
			).stream(
			).filter(
				consult -> _predicate.test(consult.getModelAttributes())
			).sorted(
				Comparator.comparing(Consult::getModelAttributes, _comparator)
			).collect(
				Collectors.toList()
			);

			// Only rowCount is applied: any other projection is ignored, and whole Consult
			// entities are returned rather than projected values.
			if (_projection == _ROW_COUNT) {
				return Collections.singletonList((long)consults.size());
			}

			return ListUtil.subList(consults, _start, _end);
		}

		@Override
		public void setLimit(int start, int end) {
			_start = start;
			_end = end;
		}

		@Override
		public DynamicQuery setProjection(Projection projection) {
			_projection = projection;

			return this;
		}

		@Override
		public DynamicQuery setProjection(
			Projection projection, boolean useColumnAlias) {

			return setProjection(projection);
		}

		private Comparator<Map<String, Object>> _comparator = (a, b) -> 0;
		private int _end = QueryUtil.ALL_POS;
		private Predicate<Map<String, Object>> _predicate = attributes -> true;
		private Projection _projection;
		private int _start = QueryUtil.ALL_POS;

	}

}
