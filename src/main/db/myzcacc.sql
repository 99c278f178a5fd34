-- myzcacc.sql：初级会计题库的数据库（DBHelper数据库版本20207）。
-- 构建：sqlite3 target/db/myzcacc.so < src/main/db/myzcacc.sql，再把该文件作为唯一条目压缩为
-- assets/myzcacc.zip（程序首次启动时解压到<外部存储>/exampleuser/zcacctest/myzcacc.so）。
-- 新用户状态：无答题记录、错题、收藏、笔记、评分和章节进度；testuser/paperuser为空，系统模拟试卷未交卷。
-- 科目3~5各有一个小题库（每科8题），没有模拟试卷。
-- 数据规则：题号为1~course_question_count，每章连续；每题一行statics；chapter_id/type_id按行序为1~n；
-- course.id = course_id；各id列为INTEGER（程序用文本比较）；答案为大写字母，按A~D排列（'A' = 正确，'B' = 错误）；
-- 科目的打包字段可由ZLFDbInfoCourse.convertDataToDoubleArray解析且合计一致；paper_id唯一。

PRAGMA user_version = 20207;
BEGIN TRANSACTION;

CREATE TABLE android_metadata (locale TEXT);
INSERT INTO android_metadata VALUES ('zh_CN');

CREATE TABLE course (id INTEGER PRIMARY KEY, guid INTEGER DEFAULT 0, course_id INTEGER NOT NULL, course_name TEXT, course_question_count INTEGER DEFAULT 0, course_type_count INTEGER DEFAULT 0, course_type_list TEXT, course_chapter_count INTEGER DEFAULT 0, course_chapter_list TEXT, special_chapter INTEGER DEFAULT 0, question_flag INTEGER DEFAULT 0, chapter_flag INTEGER DEFAULT 0, datamax_chapter TEXT, datamax_type TEXT, datatest TEXT, datatype TEXT, datachapter TEXT, datatest_sys TEXT, datatype_sys TEXT, datachapter_sys TEXT, datatest_user TEXT, datatype_user TEXT, datachapter_user TEXT, sync INTEGER DEFAULT 0);
CREATE TABLE chapter (id INTEGER PRIMARY KEY, guid INTEGER DEFAULT 0, course_id INTEGER NOT NULL, chapter_id INTEGER NOT NULL, chapter_name TEXT, chapter_begin INTEGER NOT NULL, chapter_end INTEGER NOT NULL, question_count INTEGER NOT NULL, question_flag INTEGER NOT NULL, train_over INTEGER DEFAULT 0, sync INTEGER DEFAULT 0);
CREATE TABLE type (id INTEGER PRIMARY KEY, type_id INTEGER NOT NULL, type_name TEXT);
CREATE TABLE questiona (question_id INTEGER PRIMARY KEY, guid INTEGER DEFAULT 0, chapter_id INTEGER NOT NULL, part_id INTEGER DEFAULT 0, group_id INTEGER DEFAULT 0, question_type INTEGER NOT NULL, radio INTEGER NOT NULL, option_count INTEGER NOT NULL, question_info TEXT DEFAULT '', question_content TEXT NOT NULL, question_image INTEGER DEFAULT -1, option_a TEXT DEFAULT '', option_b TEXT DEFAULT '', option_c TEXT DEFAULT '', option_d TEXT DEFAULT '', option_e TEXT DEFAULT '', option_f TEXT DEFAULT '', question_answer TEXT NOT NULL, question_score REAL DEFAULT 0, question_note TEXT DEFAULT '', question_level INTEGER DEFAULT 0, question_ver INTEGER DEFAULT 1, question_url INTEGER DEFAULT 0, sync INTEGER DEFAULT 0);
CREATE TABLE questionb (question_id INTEGER PRIMARY KEY, guid INTEGER DEFAULT 0, chapter_id INTEGER NOT NULL, part_id INTEGER DEFAULT 0, group_id INTEGER DEFAULT 0, question_type INTEGER NOT NULL, radio INTEGER NOT NULL, option_count INTEGER NOT NULL, question_info TEXT DEFAULT '', question_content TEXT NOT NULL, question_image INTEGER DEFAULT -1, option_a TEXT DEFAULT '', option_b TEXT DEFAULT '', option_c TEXT DEFAULT '', option_d TEXT DEFAULT '', option_e TEXT DEFAULT '', option_f TEXT DEFAULT '', question_answer TEXT NOT NULL, question_score REAL DEFAULT 0, question_note TEXT DEFAULT '', question_level INTEGER DEFAULT 0, question_ver INTEGER DEFAULT 1, question_url INTEGER DEFAULT 0, sync INTEGER DEFAULT 0);
CREATE TABLE questionc (question_id INTEGER PRIMARY KEY, guid INTEGER DEFAULT 0, chapter_id INTEGER NOT NULL, part_id INTEGER DEFAULT 0, group_id INTEGER DEFAULT 0, question_type INTEGER NOT NULL, radio INTEGER NOT NULL, option_count INTEGER NOT NULL, question_info TEXT DEFAULT '', question_content TEXT NOT NULL, question_image INTEGER DEFAULT -1, option_a TEXT DEFAULT '', option_b TEXT DEFAULT '', option_c TEXT DEFAULT '', option_d TEXT DEFAULT '', option_e TEXT DEFAULT '', option_f TEXT DEFAULT '', question_answer TEXT NOT NULL, question_score REAL DEFAULT 0, question_note TEXT DEFAULT '', question_level INTEGER DEFAULT 0, question_ver INTEGER DEFAULT 1, question_url INTEGER DEFAULT 0, sync INTEGER DEFAULT 0);
CREATE TABLE questiond (question_id INTEGER PRIMARY KEY, guid INTEGER DEFAULT 0, chapter_id INTEGER NOT NULL, part_id INTEGER DEFAULT 0, group_id INTEGER DEFAULT 0, question_type INTEGER NOT NULL, radio INTEGER NOT NULL, option_count INTEGER NOT NULL, question_info TEXT DEFAULT '', question_content TEXT NOT NULL, question_image INTEGER DEFAULT -1, option_a TEXT DEFAULT '', option_b TEXT DEFAULT '', option_c TEXT DEFAULT '', option_d TEXT DEFAULT '', option_e TEXT DEFAULT '', option_f TEXT DEFAULT '', question_answer TEXT NOT NULL, question_score REAL DEFAULT 0, question_note TEXT DEFAULT '', question_level INTEGER DEFAULT 0, question_ver INTEGER DEFAULT 1, question_url INTEGER DEFAULT 0, sync INTEGER DEFAULT 0);
CREATE TABLE questione (question_id INTEGER PRIMARY KEY, guid INTEGER DEFAULT 0, chapter_id INTEGER NOT NULL, part_id INTEGER DEFAULT 0, group_id INTEGER DEFAULT 0, question_type INTEGER NOT NULL, radio INTEGER NOT NULL, option_count INTEGER NOT NULL, question_info TEXT DEFAULT '', question_content TEXT NOT NULL, question_image INTEGER DEFAULT -1, option_a TEXT DEFAULT '', option_b TEXT DEFAULT '', option_c TEXT DEFAULT '', option_d TEXT DEFAULT '', option_e TEXT DEFAULT '', option_f TEXT DEFAULT '', question_answer TEXT NOT NULL, question_score REAL DEFAULT 0, question_note TEXT DEFAULT '', question_level INTEGER DEFAULT 0, question_ver INTEGER DEFAULT 1, question_url INTEGER DEFAULT 0, sync INTEGER DEFAULT 0);
CREATE TABLE staticsa (question_id INTEGER PRIMARY KEY, guid INTEGER DEFAULT 0, chapter_id INTEGER NOT NULL, question_type INTEGER NOT NULL, first_answer TEXT DEFAULT '', first_ok INTEGER DEFAULT -1, favorite INTEGER DEFAULT 0, needok INTEGER DEFAULT 0, forget_step INTEGER DEFAULT 0, forget_next TEXT, forget_stop INTEGER DEFAULT 0, total INTEGER DEFAULT 0, right INTEGER DEFAULT 0, wrong INTEGER DEFAULT 0, percent REAL DEFAULT 100, question_notemy TEXT DEFAULT '', sync INTEGER DEFAULT 0);
CREATE TABLE staticsb (question_id INTEGER PRIMARY KEY, guid INTEGER DEFAULT 0, chapter_id INTEGER NOT NULL, question_type INTEGER NOT NULL, first_answer TEXT DEFAULT '', first_ok INTEGER DEFAULT -1, favorite INTEGER DEFAULT 0, needok INTEGER DEFAULT 0, forget_step INTEGER DEFAULT 0, forget_next TEXT, forget_stop INTEGER DEFAULT 0, total INTEGER DEFAULT 0, right INTEGER DEFAULT 0, wrong INTEGER DEFAULT 0, percent REAL DEFAULT 100, question_notemy TEXT DEFAULT '', sync INTEGER DEFAULT 0);
CREATE TABLE staticsc (question_id INTEGER PRIMARY KEY, guid INTEGER DEFAULT 0, chapter_id INTEGER NOT NULL, question_type INTEGER NOT NULL, first_answer TEXT DEFAULT '', first_ok INTEGER DEFAULT -1, favorite INTEGER DEFAULT 0, needok INTEGER DEFAULT 0, forget_step INTEGER DEFAULT 0, forget_next TEXT, forget_stop INTEGER DEFAULT 0, total INTEGER DEFAULT 0, right INTEGER DEFAULT 0, wrong INTEGER DEFAULT 0, percent REAL DEFAULT 100, question_notemy TEXT DEFAULT '', sync INTEGER DEFAULT 0);
CREATE TABLE staticsd (question_id INTEGER PRIMARY KEY, guid INTEGER DEFAULT 0, chapter_id INTEGER NOT NULL, question_type INTEGER NOT NULL, first_answer TEXT DEFAULT '', first_ok INTEGER DEFAULT -1, favorite INTEGER DEFAULT 0, needok INTEGER DEFAULT 0, forget_step INTEGER DEFAULT 0, forget_next TEXT, forget_stop INTEGER DEFAULT 0, total INTEGER DEFAULT 0, right INTEGER DEFAULT 0, wrong INTEGER DEFAULT 0, percent REAL DEFAULT 100, question_notemy TEXT DEFAULT '', sync INTEGER DEFAULT 0);
CREATE TABLE staticse (question_id INTEGER PRIMARY KEY, guid INTEGER DEFAULT 0, chapter_id INTEGER NOT NULL, question_type INTEGER NOT NULL, first_answer TEXT DEFAULT '', first_ok INTEGER DEFAULT -1, favorite INTEGER DEFAULT 0, needok INTEGER DEFAULT 0, forget_step INTEGER DEFAULT 0, forget_next TEXT, forget_stop INTEGER DEFAULT 0, total INTEGER DEFAULT 0, right INTEGER DEFAULT 0, wrong INTEGER DEFAULT 0, percent REAL DEFAULT 100, question_notemy TEXT DEFAULT '', sync INTEGER DEFAULT 0);
CREATE TABLE questionerror (id INTEGER PRIMARY KEY AUTOINCREMENT, the_id INTEGER, guid INTEGER DEFAULT 0, course_id INTEGER NOT NULL, question_id INTEGER NOT NULL, chapter_id INTEGER, part_id INTEGER, group_id INTEGER, question_type INTEGER, radio INTEGER, option_count INTEGER, question_info TEXT, question_content TEXT, question_image INTEGER, option_a TEXT, option_b TEXT, option_c TEXT, option_d TEXT, option_e TEXT, option_f TEXT, question_answer TEXT, question_score REAL, question_note TEXT, question_level INTEGER, question_ver INTEGER, question_url INTEGER, issystem INTEGER DEFAULT 1, sync INTEGER DEFAULT 0, UNIQUE (course_id, question_id));
CREATE TABLE testuser (id INTEGER PRIMARY KEY AUTOINCREMENT, guid INTEGER DEFAULT 0, course_id INTEGER NOT NULL, paper_id INTEGER, used INTEGER DEFAULT 0, leave INTEGER DEFAULT 0, score REAL DEFAULT 0, scoremax REAL DEFAULT 0, scorepass REAL DEFAULT 0, qcount INTEGER DEFAULT 0, datecreate TEXT, datesubmit TEXT, submit INTEGER DEFAULT 0, enable INTEGER DEFAULT 1, sync INTEGER DEFAULT 0);
CREATE TABLE paperuser (id INTEGER PRIMARY KEY AUTOINCREMENT, paper_id INTEGER NOT NULL, course_id INTEGER NOT NULL, question_id INTEGER NOT NULL, question_type INTEGER, question_score REAL DEFAULT 0, question_answer TEXT, question_myanswer TEXT, paper_flag INTEGER DEFAULT 0, sync INTEGER DEFAULT 0);
CREATE TABLE testsystem (id INTEGER PRIMARY KEY AUTOINCREMENT, guid INTEGER DEFAULT 0, course_id INTEGER NOT NULL, paper_id INTEGER NOT NULL UNIQUE, used INTEGER DEFAULT 0, leave INTEGER DEFAULT 0, score REAL DEFAULT 0, scoremax REAL DEFAULT 0, scorepass REAL DEFAULT 0, qcount INTEGER DEFAULT 0, datecreate TEXT, datesubmit TEXT, submit INTEGER DEFAULT 0, enable INTEGER DEFAULT 1, sync INTEGER DEFAULT 0);
CREATE TABLE papersystem (id INTEGER PRIMARY KEY AUTOINCREMENT, paper_id INTEGER NOT NULL, course_id INTEGER NOT NULL, question_id INTEGER NOT NULL, question_type INTEGER, question_score REAL DEFAULT 0, question_answer TEXT, question_myanswer TEXT, paper_flag INTEGER DEFAULT 0, sync INTEGER DEFAULT 0);
CREATE TABLE docs (id INTEGER PRIMARY KEY, guid INTEGER DEFAULT 0, course_id INTEGER NOT NULL, group_id INTEGER NOT NULL, child_id INTEGER NOT NULL, scale INTEGER DEFAULT 0, scrolly INTEGER DEFAULT 0, percent REAL DEFAULT 0, titlefull TEXT, title TEXT, pathfull TEXT, pathsdcard TEXT DEFAULT '', pathurl TEXT DEFAULT '', zipname TEXT DEFAULT '', ver INTEGER DEFAULT 1, sync INTEGER DEFAULT 0);
CREATE TABLE soft (id INTEGER PRIMARY KEY, sync INTEGER DEFAULT 0);
CREATE TABLE setting (id INTEGER PRIMARY KEY, sync INTEGER DEFAULT 0);
CREATE INDEX idx_chapter_course ON chapter(course_id);
CREATE INDEX idx_docs_course ON docs(course_id);
CREATE INDEX idx_paperuser_paper ON paperuser(paper_id);
CREATE INDEX idx_papersystem_paper ON papersystem(paper_id);

INSERT INTO type VALUES (1, 1, '单选题'), (2, 2, '多选题'), (3, 3, '判断题');

-- 打包字段：datatest为满分-及格分-秒数-题数；datatype每题型为题数-每题分值-总分；datachapter为各章各题型的抽题数。
-- 科目1：36题中抽30题（每章从5+4+3题中抽4+3+3），12x2 + 9x3 + 9x1 = 60分，及格36分，40分钟。
-- 科目2：14题中抽8题（每章从3+2+2题中抽2+1+1），14分。
-- 科目3~5：8题中抽6题（每章从2+1+1题中抽1+1+1），2x2 + 2x2 + 2x1 = 10分，及格6分，20分钟。
INSERT INTO course VALUES
 (1, 1001, 1, '初级经济法', 36, 3, '1,2,3', 3, '1,2,3', 0, 0, 0, '5-4-3=5-4-3=5-4-3', '15-5-75=12-5-60=9-5-45',
  '60-36-2400-30', '12-2-24=9-3-27=9-1-9', '4-3-3=4-3-3=4-3-3', '60-36-2400-30', '12-2-24=9-3-27=9-1-9', '4-3-3=4-3-3=4-3-3',
  '60-36-2400-30', '12-2-24=9-3-27=9-1-9', '4-3-3=4-3-3=4-3-3', 0),
 (2, 1002, 2, '初级会计实务', 14, 3, '1,2,3', 2, '1,2', 0, 0, 0, '3-2-2=3-2-2', '6-5-30=4-5-20=4-5-20',
  '14-9-1200-8', '4-2-8=2-2-4=2-1-2', '2-1-1=2-1-1', '14-9-1200-8', '4-2-8=2-2-4=2-1-2', '2-1-1=2-1-1',
  '14-9-1200-8', '4-2-8=2-2-4=2-1-2', '2-1-1=2-1-1', 0),
 (3, 1003, 3, '中级经济法', 8, 3, '1,2,3', 2, '1,2', 0, 0, 0, '2-1-1=2-1-1', '4-5-20=2-5-10=2-5-10',
  '10-6-1200-6', '2-2-4=2-2-4=2-1-2', '1-1-1=1-1-1', '10-6-1200-6', '2-2-4=2-2-4=2-1-2', '1-1-1=1-1-1',
  '10-6-1200-6', '2-2-4=2-2-4=2-1-2', '1-1-1=1-1-1', 0),
 (4, 1004, 4, '中级会计实务', 8, 3, '1,2,3', 2, '1,2', 0, 0, 0, '2-1-1=2-1-1', '4-5-20=2-5-10=2-5-10',
  '10-6-1200-6', '2-2-4=2-2-4=2-1-2', '1-1-1=1-1-1', '10-6-1200-6', '2-2-4=2-2-4=2-1-2', '1-1-1=1-1-1',
  '10-6-1200-6', '2-2-4=2-2-4=2-1-2', '1-1-1=1-1-1', 0),
 (5, 1005, 5, '中级财务管理', 8, 3, '1,2,3', 2, '1,2', 0, 0, 0, '2-1-1=2-1-1', '4-5-20=2-5-10=2-5-10',
  '10-6-1200-6', '2-2-4=2-2-4=2-1-2', '1-1-1=1-1-1', '10-6-1200-6', '2-2-4=2-2-4=2-1-2', '1-1-1=1-1-1',
  '10-6-1200-6', '2-2-4=2-2-4=2-1-2', '1-1-1=1-1-1', 0);

INSERT INTO chapter (id, guid, course_id, chapter_id, chapter_name, chapter_begin, chapter_end, question_count, question_flag) VALUES
 (1, 2101, 1, 1, '总论', 1, 12, 12, 1),
 (2, 2102, 1, 2, '会计法律制度', 13, 24, 12, 13),
 (3, 2103, 1, 3, '支付结算法律制度', 25, 36, 12, 25),
 (4, 2201, 2, 1, '会计概述', 1, 7, 7, 1),
 (5, 2202, 2, 2, '资产', 8, 14, 7, 8),
 (6, 2301, 3, 1, '总论', 1, 4, 4, 1),
 (7, 2302, 3, 2, '公司法律制度', 5, 8, 4, 5),
 (8, 2401, 4, 1, '总论', 1, 4, 4, 1),
 (9, 2402, 4, 2, '存货', 5, 8, 4, 5),
 (10, 2501, 5, 1, '总论', 1, 4, 4, 1),
 (11, 2502, 5, 2, '财务管理基础', 5, 8, 4, 5);

INSERT INTO questiona (question_id, guid, chapter_id, question_type, radio, option_count, question_info, question_content, option_a, option_b, option_c, option_d, question_answer, question_score, question_note) VALUES
 (1, 110001, 1, 1, 1, 4, '【单选题】第1章 总论', '下列法的形式中，效力等级最高的是（ ）。',
  'A. 宪法', 'B. 法律', 'C. 行政法规', 'D. 地方性法规', 'A', 2, '宪法是国家的根本大法，具有最高的法律效力。'),
 (2, 110002, 1, 1, 1, 4, '【单选题】第1章 总论', '下列自然人中，属于完全民事行为能力人的是（ ）。',
  'A. 10周岁的小学生', 'B. 15周岁的中学生', 'C. 17周岁、以自己的劳动收入为主要生活来源的工人', 'D. 不能辨认自己行为的成年人', 'C', 2, '16周岁以上、以自己的劳动收入为主要生活来源的未成年人，视为完全民事行为能力人。'),
 (3, 110003, 1, 1, 1, 3, '【单选题】第1章 总论', '下列各项中，属于法律关系客体中“行为”的是（ ）。',
  'A. 房屋', 'B. 专利权', 'C. 提供劳务', '', 'C', 2, '提供劳务属于行为；房屋属于物，专利权属于智力成果。'),
 (4, 110004, 1, 1, 1, 4, '【单选题】第1章 总论', '向人民法院请求保护民事权利的普通诉讼时效期间为（ ）。',
  'A. 1年', 'B. 2年', 'C. 3年', 'D. 4年', 'C', 2, '《民法典》规定普通诉讼时效期间为3年，自权利人知道或者应当知道权利受到损害以及义务人之日起计算。'),
 (5, 110005, 1, 1, 1, 4, '【单选题】第1章 总论', '下列刑事责任形式中，属于主刑的是（ ）。',
  'A. 罚金', 'B. 拘役', 'C. 剥夺政治权利', 'D. 没收财产', 'B', 2, '主刑包括管制、拘役、有期徒刑、无期徒刑和死刑；罚金、剥夺政治权利、没收财产属于附加刑。'),
 (6, 110006, 1, 2, 0, 4, '【多选题】第1章 总论', '下列各项中，属于法律行为的有（ ）。',
  'A. 签订合同', 'B. 订立遗嘱', 'C. 发生地震', 'D. 时间经过', 'AB', 3, '地震、时间经过不以人的意志为转移，属于法律事件。'),
 (7, 110007, 1, 2, 0, 3, '【多选题】第1章 总论', '下列法律责任形式中，属于行政处罚的有（ ）。',
  'A. 罚款', 'B. 警告', 'C. 记过', '', 'AB', 3, '记过属于处分，不属于行政处罚。'),
 (8, 110008, 1, 2, 0, 4, '【多选题】第1章 总论', '下列组织中，属于法人的有（ ）。',
  'A. 有限责任公司', 'B. 事业单位', 'C. 个人独资企业', 'D. 合伙企业', 'AB', 3, '个人独资企业、合伙企业属于非法人组织。'),
 (9, 110009, 1, 2, 0, 4, '【多选题】第1章 总论', '下列各项中，可以成为法律关系主体的有（ ）。',
  'A. 自然人', 'B. 法人', 'C. 非法人组织', 'D. 国家', 'ABCD', 3, '国家在特定情况下（如发行国债）也可以成为法律关系主体。'),
 (10, 110010, 1, 3, 1, 2, '【判断题】第1章 总论', '法人的民事权利能力始于法人成立，终于法人终止。',
  '正确', '错误', '', '', 'A', 1, '法人的民事权利能力和民事行为能力同时产生、同时消灭。'),
 (11, 110011, 1, 3, 1, 2, '【判断题】第1章 总论', '8周岁以上的未成年人为无民事行为能力人。',
  '正确', '错误', '', '', 'B', 1, '8周岁以上的未成年人为限制民事行为能力人；不满8周岁的未成年人为无民事行为能力人。'),
 (12, 110012, 1, 3, 1, 2, '【判断题】第1章 总论', '在诉讼时效期间的最后6个月内，因不可抗力不能行使请求权的，诉讼时效中止。',
  '正确', '错误', '', '', 'A', 1, '中止时效的原因消除之日起满6个月，诉讼时效期间届满。'),
 (13, 110013, 2, 1, 1, 4, '【单选题】第2章 会计法律制度', '会计凭证的最低保管期限为（ ）。',
  'A. 10年', 'B. 15年', 'C. 30年', 'D. 永久', 'C', 2, '会计凭证、会计账簿的保管期限为30年；年度财务会计报告永久保管。'),
 (14, 110014, 2, 1, 1, 4, '【单选题】第2章 会计法律制度', '单位负责人对本单位的会计工作和会计资料的（ ）负责。',
  'A. 真实性、完整性', 'B. 合法性、及时性', 'C. 准确性、及时性', 'D. 合法性、合理性', 'A', 2, '《会计法》规定，单位负责人对本单位的会计工作和会计资料的真实性、完整性负责。'),
 (15, 110015, 2, 1, 1, 4, '【单选题】第2章 会计法律制度', '我国的会计年度为（ ）。',
  'A. 公历1月1日至12月31日', 'B. 农历正月初一至除夕', 'C. 公历4月1日至次年3月31日', 'D. 公历7月1日至次年6月30日', 'A', 2, '会计年度自公历1月1日起至12月31日止。'),
 (16, 110016, 2, 1, 1, 4, '【单选题】第2章 会计法律制度', '担任单位会计机构负责人（会计主管人员）的，应当具备会计师以上专业技术职务资格或者从事会计工作（ ）以上经历。',
  'A. 1年', 'B. 2年', 'C. 3年', 'D. 5年', 'C', 2, '担任会计机构负责人（会计主管人员）的，应当具备会计师以上专业技术职务资格或者从事会计工作3年以上经历。'),
 (17, 110017, 2, 1, 1, 4, '【单选题】第2章 会计法律制度', '因提供虚假财务会计报告被依法追究刑事责任的人员，（ ）。',
  'A. 3年内不得从事会计工作', 'B. 5年内不得从事会计工作', 'C. 10年内不得从事会计工作', 'D. 不得再从事会计工作', 'D', 2, '因与会计职务有关的违法行为被依法追究刑事责任的人员，不得再从事会计工作。'),
 (18, 110018, 2, 2, 0, 4, '【多选题】第2章 会计法律制度', '下列经济业务事项中，应当办理会计手续、进行会计核算的有（ ）。',
  'A. 款项和有价证券的收付', 'B. 财物的收发、增减和使用', 'C. 债权债务的发生和结算', 'D. 签订经济合同', 'ABC', 3, '签订合同本身不引起资金运动，不需要进行会计核算。'),
 (19, 110019, 2, 2, 0, 4, '【多选题】第2章 会计法律制度', '下列部门中，可以依法对有关单位的会计资料实施监督检查的有（ ）。',
  'A. 财政部门', 'B. 审计部门', 'C. 税务部门', 'D. 会计师事务所', 'ABC', 3, '财政、审计、税务等部门的检查属于政府监督；会计师事务所的审计属于社会监督。'),
 (20, 110020, 2, 2, 0, 4, '【多选题】第2章 会计法律制度', '下列会计档案中，应当永久保管的有（ ）。',
  'A. 年度财务会计报告', 'B. 会计档案保管清册', 'C. 会计档案销毁清册', 'D. 银行存款余额调节表', 'ABC', 3, '银行存款余额调节表、银行对账单保管10年。'),
 (21, 110021, 2, 2, 0, 4, '【多选题】第2章 会计法律制度', '出纳人员不得兼任的工作有（ ）。',
  'A. 稽核', 'B. 会计档案保管', 'C. 收入、支出、费用、债权债务账目的登记', 'D. 库存现金日记账的登记', 'ABC', 3, '库存现金日记账、银行存款日记账由出纳人员登记。'),
 (22, 110022, 2, 3, 1, 2, '【判断题】第2章 会计法律制度', '登记会计账簿时，可以使用圆珠笔或者铅笔书写。',
  '正确', '错误', '', '', 'B', 1, '登记账簿应用蓝黑墨水或碳素墨水书写，不得使用圆珠笔（银行复写账簿除外）或者铅笔。'),
 (23, 110023, 2, 3, 1, 2, '【判断题】第2章 会计法律制度', '在民族自治地方，会计记录可以同时使用当地通用的一种民族文字。',
  '正确', '错误', '', '', 'A', 1, '会计记录的文字应当使用中文，民族自治地方可以同时使用当地通用的一种民族文字。'),
 (24, 110024, 2, 3, 1, 2, '【判断题】第2章 会计法律制度', '原始凭证金额有错误的，应当由出具单位更正，并在更正处加盖出具单位印章。',
  '正确', '错误', '', '', 'B', 1, '原始凭证金额有错误的，应当由出具单位重开，不得在原始凭证上更正。'),
 (25, 110025, 3, 1, 1, 4, '【单选题】第3章 支付结算法律制度', '支票的提示付款期限为自出票日起（ ）。',
  'A. 3日', 'B. 10日', 'C. 1个月', 'D. 2个月', 'B', 2, '超过提示付款期限的，付款人可以不予付款，但出票人仍应当对持票人承担票据责任。'),
 (26, 110026, 3, 1, 1, 4, '【单选题】第3章 支付结算法律制度', '银行汇票的提示付款期限为自出票日起（ ）。',
  'A. 10日', 'B. 1个月', 'C. 2个月', 'D. 6个月', 'B', 2, '持票人超过提示付款期限提示付款的，代理付款人不予受理。'),
 (27, 110027, 3, 1, 1, 4, '【单选题】第3章 支付结算法律制度', '结算凭证上的中文大写金额与阿拉伯数码金额不一致的，银行应当（ ）。',
  'A. 以中文大写金额为准受理', 'B. 以阿拉伯数码金额为准受理', 'C. 不予受理', 'D. 由出票人更正后受理', 'C', 2, '二者不一致的票据无效；二者不一致的结算凭证，银行不予受理。'),
 (28, 110028, 3, 1, 1, 4, '【单选题】第3章 支付结算法律制度', '商业汇票的付款期限自出票日起至到期日止，最长不得超过（ ）。',
  'A. 3个月', 'B. 6个月', 'C. 1年', 'D. 2年', 'B', 2, '根据《商业汇票承兑、贴现与再贴现管理办法》，商业汇票的付款期限最长不得超过6个月。'),
 (29, 110029, 3, 1, 1, 4, '【单选题】第3章 支付结算法律制度', '下列票据中，出票人为银行的是（ ）。',
  'A. 商业承兑汇票', 'B. 支票', 'C. 银行本票', 'D. 银行承兑汇票', 'C', 2, '银行承兑汇票的出票人是企业，承兑人是银行；支票的出票人是在银行开立支票存款账户的存款人。'),
 (30, 110030, 3, 2, 0, 4, '【多选题】第3章 支付结算法律制度', '下列各项中，属于《票据法》规定的票据的有（ ）。',
  'A. 汇票', 'B. 本票', 'C. 支票', 'D. 信用卡', 'ABC', 3, '信用卡属于银行卡，不是票据。'),
 (31, 110031, 3, 2, 0, 4, '【多选题】第3章 支付结算法律制度', '下列存款人中，可以申请开立基本存款账户的有（ ）。',
  'A. 企业法人', 'B. 个体工商户', 'C. 居民委员会', 'D. 单位设立的独立核算的附属机构', 'ABCD', 3, '企业法人、个体工商户、居民委员会以及单位设立的独立核算的附属机构（如食堂、招待所）均可申请开立基本存款账户。'),
 (32, 110032, 3, 2, 0, 4, '【多选题】第3章 支付结算法律制度', '支票的下列记载事项中，可以由出票人授权补记的有（ ）。',
  'A. 金额', 'B. 收款人名称', 'C. 付款人名称', 'D. 出票日期', 'AB', 3, '支票的金额、收款人名称可以由出票人授权补记，未补记前不得使用。'),
 (33, 110033, 3, 2, 0, 4, '【多选题】第3章 支付结算法律制度', '票据的下列记载事项中，不得更改的有（ ）。',
  'A. 金额', 'B. 日期', 'C. 收款人名称', 'D. 付款地', 'ABC', 3, '票据的金额、日期、收款人名称不得更改，更改的票据无效。'),
 (34, 110034, 3, 3, 1, 2, '【判断题】第3章 支付结算法律制度', '出票人签发的支票金额超过其付款时在付款人处实有的存款金额的，为空头支票。',
  '正确', '错误', '', '', 'A', 1, '禁止签发空头支票。'),
 (35, 110035, 3, 3, 1, 2, '【判断题】第3章 支付结算法律制度', '单位可以在多家银行分别开立基本存款账户。',
  '正确', '错误', '', '', 'B', 1, '单位银行结算账户的存款人只能在银行开立一个基本存款账户。'),
 (36, 110036, 3, 3, 1, 2, '【判断题】第3章 支付结算法律制度', '银行本票是银行签发的，承诺自己在见票时无条件支付确定的金额给收款人或者持票人的票据。',
  '正确', '错误', '', '', 'A', 1, '银行本票的出票人为银行，提示付款期限自出票日起最长不得超过2个月。');

INSERT INTO questionb (question_id, guid, chapter_id, question_type, radio, option_count, question_info, question_content, option_a, option_b, option_c, option_d, question_answer, question_score, question_note) VALUES
 (1, 120001, 1, 1, 1, 4, '【单选题】第1章 会计概述', '会计的基本职能是（ ）。',
  'A. 核算和监督', 'B. 预测和决策', 'C. 评价和分析', 'D. 计划和控制', 'A', 2, ''),
 (2, 120002, 1, 1, 1, 4, '【单选题】第1章 会计概述', '下列各项中，体现谨慎性要求的是（ ）。',
  'A. 对应收账款计提坏账准备', 'B. 固定资产采用年限平均法计提折旧', 'C. 存货采用先进先出法计价', 'D. 原材料按实际成本计量', 'A', 2, ''),
 (3, 120003, 1, 1, 1, 4, '【单选题】第1章 会计概述', '会计分期是建立在（ ）基础上的。',
  'A. 会计主体', 'B. 持续经营', 'C. 权责发生制', 'D. 货币计量', 'B', 2, ''),
 (4, 120004, 1, 2, 0, 4, '【多选题】第1章 会计概述', '下列各项中，属于会计基本假设的有（ ）。',
  'A. 会计主体', 'B. 持续经营', 'C. 会计分期', 'D. 历史成本', 'ABC', 2, '会计基本假设包括会计主体、持续经营、会计分期和货币计量。'),
 (5, 120005, 1, 2, 0, 4, '【多选题】第1章 会计概述', '下列各项中，属于会计信息质量要求的有（ ）。',
  'A. 可靠性', 'B. 相关性', 'C. 可比性', 'D. 重要性', 'ABCD', 2, ''),
 (6, 120006, 1, 3, 1, 2, '【判断题】第1章 会计概述', '法律主体必然是会计主体，但会计主体不一定是法律主体。',
  '正确', '错误', '', '', 'A', 1, ''),
 (7, 120007, 1, 3, 1, 2, '【判断题】第1章 会计概述', '企业的会计核算应当以收付实现制为基础。',
  '正确', '错误', '', '', 'B', 1, '企业应当以权责发生制为基础进行会计确认、计量和报告。'),
 (8, 120008, 2, 1, 1, 4, '【单选题】第2章 资产', '现金清查中发现的现金短缺，无法查明原因的，经批准后应计入（ ）。',
  'A. 管理费用', 'B. 营业外支出', 'C. 其他应收款', 'D. 财务费用', 'A', 2, ''),
 (9, 120009, 2, 1, 1, 4, '【单选题】第2章 资产', '企业取得交易性金融资产时支付的交易费用，应计入（ ）。',
  'A. 投资收益', 'B. 交易性金融资产的成本', 'C. 管理费用', 'D. 财务费用', 'A', 2, ''),
 (10, 120010, 2, 1, 1, 4, '【单选题】第2章 资产', '下列各项中，不属于企业存货的是（ ）。',
  'A. 原材料', 'B. 在产品', 'C. 工程物资', 'D. 委托加工物资', 'C', 2, ''),
 (11, 120011, 2, 2, 0, 4, '【多选题】第2章 资产', '下列各项中，应计入外购存货采购成本的有（ ）。',
  'A. 购买价款', 'B. 运输途中的合理损耗', 'C. 入库前的挑选整理费用', 'D. 入库后的仓储费用', 'ABC', 2, ''),
 (12, 120012, 2, 2, 0, 4, '【多选题】第2章 资产', '下列固定资产中，应计提折旧的有（ ）。',
  'A. 经营租出的设备', 'B. 季节性停用的设备', 'C. 已提足折旧仍继续使用的设备', 'D. 单独计价入账的土地', 'AB', 2, ''),
 (13, 120013, 2, 3, 1, 2, '【判断题】第2章 资产', '企业持有的银行汇票存款属于其他货币资金。',
  '正确', '错误', '', '', 'A', 1, ''),
 (14, 120014, 2, 3, 1, 2, '【判断题】第2章 资产', '固定资产处置净损失一律计入营业外支出。',
  '正确', '错误', '', '', 'B', 1, '出售、转让形成的净损益计入资产处置损益。');
INSERT INTO questionc (question_id, guid, chapter_id, question_type, radio, option_count, question_info, question_content, option_a, option_b, option_c, option_d, question_answer, question_score, question_note) VALUES
 (1, 130001, 1, 1, 1, 4, '【单选题】第1章 总论', '根据民事法律制度的规定，下列民事法律行为中，属于无效民事法律行为的是（ ）。',
  'A. 基于重大误解实施的民事法律行为', 'B. 行为人与相对人恶意串通，损害他人合法权益的民事法律行为', 'C. 一方以欺诈手段使对方在违背真实意思的情况下实施的民事法律行为', 'D. 显失公平的民事法律行为', 'B', 2, '恶意串通损害他人合法权益的民事法律行为无效；重大误解、欺诈、显失公平的民事法律行为可撤销。'),
 (2, 130002, 1, 1, 1, 4, '【单选题】第1章 总论', '根据民事法律制度的规定，下列代理行为中，属于滥用代理权的是（ ）。',
  'A. 没有代理权而实施的代理', 'B. 超越代理权实施的代理', 'C. 代理人以被代理人的名义与自己实施民事法律行为', 'D. 代理权终止后实施的代理', 'C', 2, '自己代理、双方代理以及代理人与相对人恶意串通属于滥用代理权；A、B、D属于无权代理。'),
 (3, 130003, 1, 2, 0, 4, '【多选题】第1章 总论', '根据民事法律制度的规定，下列情形中，可以导致诉讼时效中断的有（ ）。',
  'A. 权利人向义务人提出履行请求', 'B. 义务人同意履行义务', 'C. 权利人提起诉讼', 'D. 发生不可抗力', 'ABC', 2, '不可抗力是诉讼时效中止的事由，不是中断的事由。'),
 (4, 130004, 1, 3, 1, 2, '【判断题】第1章 总论', '限制民事行为能力人可以独立实施纯获利益的民事法律行为。',
  '正确', '错误', '', '', 'A', 1, '限制民事行为能力人可以独立实施纯获利益的民事法律行为或者与其年龄、智力、精神健康状况相适应的民事法律行为。'),
 (5, 130005, 2, 1, 1, 4, '【单选题】第2章 公司法律制度', '根据公司法律制度的规定，有限责任公司的股东人数最多为（ ）人。',
  'A. 2', 'B. 50', 'C. 100', 'D. 200', 'B', 2, '有限责任公司由1个以上50个以下股东出资设立。'),
 (6, 130006, 2, 1, 1, 4, '【单选题】第2章 公司法律制度', '根据公司法律制度的规定，下列关于分公司的表述中，正确的是（ ）。',
  'A. 分公司具有法人资格', 'B. 分公司不具有法人资格，其民事责任由公司承担', 'C. 分公司独立承担民事责任', 'D. 分公司不得领取营业执照', 'B', 2, '分公司不具有法人资格，其民事责任由公司承担；子公司具有法人资格，依法独立承担民事责任。'),
 (7, 130007, 2, 2, 0, 4, '【多选题】第2章 公司法律制度', '根据公司法律制度的规定，下列各项中，可以作为股东出资的有（ ）。',
  'A. 知识产权', 'B. 土地使用权', 'C. 劳务', 'D. 股权', 'ABD', 2, '股东可以用货币估价并可以依法转让的非货币财产作价出资；劳务、信用、商誉等不得作为出资。'),
 (8, 130008, 2, 3, 1, 2, '【判断题】第2章 公司法律制度', '有限责任公司股东会作出修改公司章程的决议，应当经代表三分之二以上表决权的股东通过。',
  '正确', '错误', '', '', 'A', 1, '修改公司章程、增加或者减少注册资本以及公司合并、分立、解散或者变更公司形式的决议，应当经代表三分之二以上表决权的股东通过。');

INSERT INTO questiond (question_id, guid, chapter_id, question_type, radio, option_count, question_info, question_content, option_a, option_b, option_c, option_d, question_answer, question_score, question_note) VALUES
 (1, 140001, 1, 1, 1, 4, '【单选题】第1章 总论', '下列各项中，体现实质重于形式要求的是（ ）。',
  'A. 对固定资产计提减值准备', 'B. 以固定价格售后回购的商品不确认销售收入', 'C. 存货采用先进先出法计价', 'D. 发出存货的计价方法一经确定不得随意变更', 'B', 2, '售后回购在法律形式上已售出商品，但企业负有回购义务，客户并未取得商品控制权，不确认收入；A体现谨慎性，D体现可比性。'),
 (2, 140002, 1, 1, 1, 4, '【单选题】第1章 总论', '下列各项中，属于企业资产的是（ ）。',
  'A. 已霉烂变质无使用价值的存货', 'B. 计划下个月购入的原材料', 'C. 企业拥有的专利权', 'D. 筹建期间发生的开办费', 'C', 2, '资产是企业过去的交易或者事项形成的、由企业拥有或者控制的、预期会给企业带来经济利益的资源。'),
 (3, 140003, 1, 2, 0, 4, '【多选题】第1章 总论', '下列各项中，属于会计计量属性的有（ ）。',
  'A. 历史成本', 'B. 重置成本', 'C. 可变现净值', 'D. 公允价值', 'ABCD', 2, '会计计量属性包括历史成本、重置成本、可变现净值、现值和公允价值。'),
 (4, 140004, 1, 3, 1, 2, '【判断题】第1章 总论', '企业不高估资产或者收益、不低估负债或者费用，体现的是谨慎性要求。',
  '正确', '错误', '', '', 'A', 1, '谨慎性要求企业对交易或者事项进行会计确认、计量和报告时保持应有的谨慎。'),
 (5, 140005, 2, 1, 1, 4, '【单选题】第2章 存货', '甲公司为增值税一般纳税人，购入原材料取得增值税专用发票注明价款100万元、增值税税额13万元，另支付运输费2万元、入库前挑选整理费1万元（不考虑其他税费）。该批原材料的入账价值为（ ）万元。',
  'A. 100', 'B. 102', 'C. 103', 'D. 116', 'C', 2, '入账价值=100+2+1=103（万元）；可以抵扣的增值税进项税额不计入存货成本。'),
 (6, 140006, 2, 1, 1, 4, '【单选题】第2章 存货', '资产负债表日，存货应当按照（ ）计量。',
  'A. 成本', 'B. 可变现净值', 'C. 成本与可变现净值孰低', 'D. 公允价值', 'C', 2, '存货成本高于其可变现净值的，应当计提存货跌价准备，计入当期损益。'),
 (7, 140007, 2, 2, 0, 4, '【多选题】第2章 存货', '下列各项中，应当计入存货成本的有（ ）。',
  'A. 生产过程中为达到下一个生产阶段所必需的仓储费用', 'B. 非正常消耗的直接材料', 'C. 为特定客户设计产品所发生的可直接确定的设计费用', 'D. 入库后发生的一般仓储费用', 'AC', 2, '非正常消耗的直接材料、直接人工和制造费用以及入库后的一般仓储费用，应当在发生时计入当期损益。'),
 (8, 140008, 2, 3, 1, 2, '【判断题】第2章 存货', '存货跌价准备一经计提，在以后会计期间不得转回。',
  '正确', '错误', '', '', 'B', 1, '以前减记存货价值的影响因素已经消失的，应在原已计提的存货跌价准备金额内转回。');

INSERT INTO questione (question_id, guid, chapter_id, question_type, radio, option_count, question_info, question_content, option_a, option_b, option_c, option_d, question_answer, question_score, question_note) VALUES
 (1, 150001, 1, 1, 1, 4, '【单选题】第1章 总论', '下列财务管理目标中，考虑了风险因素并能在一定程度上避免企业短期行为的是（ ）。',
  'A. 利润最大化', 'B. 每股收益最大化', 'C. 企业价值最大化', 'D. 收入最大化', 'C', 2, '企业价值最大化考虑了取得收益的时间和风险，能克服企业在追求利润上的短期行为。'),
 (2, 150002, 1, 1, 1, 4, '【单选题】第1章 总论', '下列各项中，不属于财务管理经济环境构成要素的是（ ）。',
  'A. 经济周期', 'B. 通货膨胀水平', 'C. 宏观经济政策', 'D. 公司治理结构', 'D', 2, '经济环境包括经济体制、经济周期、经济发展水平、宏观经济政策及通货膨胀水平等。'),
 (3, 150003, 1, 2, 0, 4, '【多选题】第1章 总论', '下列各项中，可以协调所有者与经营者利益冲突的措施有（ ）。',
  'A. 解聘', 'B. 接收', 'C. 股票期权', 'D. 限制性借债', 'ABC', 2, '限制性借债是协调所有者与债权人利益冲突的措施。'),
 (4, 150004, 1, 3, 1, 2, '【判断题】第1章 总论', '以期限在1年以内的金融工具为媒介进行短期资金融通的市场是货币市场。',
  '正确', '错误', '', '', 'A', 1, '资本市场是以期限在1年以上的金融工具为媒介进行长期资金融通的市场。'),
 (5, 150005, 2, 1, 1, 4, '【单选题】第2章 财务管理基础', '某人现在存入银行10000元，年利率为5%，按复利计息，2年后的本利和为（ ）元。',
  'A. 11000', 'B. 11025', 'C. 11050', 'D. 10500', 'B', 2, 'F=10000×(1+5%)²=11025（元）。'),
 (6, 150006, 2, 1, 1, 4, '【单选题】第2章 财务管理基础', '预付年金现值系数与普通年金现值系数相比（ ）。',
  'A. 期数加1，系数减1', 'B. 期数加1，系数加1', 'C. 期数减1，系数减1', 'D. 期数减1，系数加1', 'D', 2, '预付年金现值系数=(P/A,i,n-1)+1=(P/A,i,n)×(1+i)。'),
 (7, 150007, 2, 2, 0, 4, '【多选题】第2章 财务管理基础', '下列各项中，引起系统性风险的有（ ）。',
  'A. 宏观经济形势的变动', 'B. 国家经济政策的变化', 'C. 某公司新产品开发失败', 'D. 世界能源状况的变化', 'ABD', 2, '系统性风险影响所有资产，不能通过资产组合消除；新产品开发失败只影响个别公司，属于非系统性风险。'),
 (8, 150008, 2, 3, 1, 2, '【判断题】第2章 财务管理基础', '两项资产收益率的相关系数为1时，资产组合不能降低任何风险。',
  '正确', '错误', '', '', 'A', 1, '相关系数为1时两项资产收益率完全正相关，组合的标准差等于两项资产标准差的加权平均数。');

INSERT INTO staticsa (question_id, guid, chapter_id, question_type) SELECT question_id, guid, chapter_id, question_type FROM questiona ORDER BY question_id;
INSERT INTO staticsb (question_id, guid, chapter_id, question_type) SELECT question_id, guid, chapter_id, question_type FROM questionb ORDER BY question_id;
INSERT INTO staticsc (question_id, guid, chapter_id, question_type) SELECT question_id, guid, chapter_id, question_type FROM questionc ORDER BY question_id;
INSERT INTO staticsd (question_id, guid, chapter_id, question_type) SELECT question_id, guid, chapter_id, question_type FROM questiond ORDER BY question_id;
INSERT INTO staticse (question_id, guid, chapter_id, question_type) SELECT question_id, guid, chapter_id, question_type FROM questione ORDER BY question_id;

-- 模拟试卷，未交卷。科目1：试卷1为奇数题号（9+6+3题，39分），试卷2为偶数题号（6+6+6题，36分）；
-- 两卷题目不重叠，因为读取试卷题目时按question_id关联本科目的试卷。
INSERT INTO testsystem (id, guid, course_id, paper_id, used, leave, score, scoremax, scorepass, qcount, datecreate, datesubmit, submit, enable) VALUES
 (1, 3001, 1, 1, 0, 1800, 0, 39, 24, 18, '初级经济法 模拟试卷（一）', NULL, 0, 1),
 (2, 3002, 1, 2, 0, 1800, 0, 36, 22, 18, '初级经济法 模拟试卷（二）', NULL, 0, 1),
 (3, 3003, 2, 3, 0, 1200, 0, 11, 7, 6, '初级会计实务 模拟试卷（一）', NULL, 0, 1);
INSERT INTO papersystem (paper_id, course_id, question_id, question_type, question_score, question_answer, question_myanswer)
 SELECT 2 - question_id % 2, 1, question_id, question_type, question_score, question_answer, '' FROM questiona ORDER BY 2 - question_id % 2, question_type, question_id;
INSERT INTO papersystem (paper_id, course_id, question_id, question_type, question_score, question_answer, question_myanswer)
 SELECT 3, 2, question_id, question_type, question_score, question_answer, '' FROM questionb WHERE question_id IN (1, 4, 5, 8, 11, 13) ORDER BY question_type, question_id;

-- 大纲讲义：每科先是分组行（child_id为0，行序有意义），其后是该组的文档。
INSERT INTO docs (id, guid, course_id, group_id, child_id, titlefull, title, pathfull) VALUES
 (1, 4101, 1, 1, 0, '第一章 总论', '第一章 总论', ''),
 (2, 4102, 1, 1, 1, '第一节 法律基础', '1. 法律基础', 'file:///android_asset/docs/c1_1_1.html'),
 (3, 4103, 1, 1, 2, '第二节 法律主体与法律责任', '2. 法律主体与法律责任', 'file:///android_asset/docs/c1_1_2.html'),
 (4, 4104, 1, 2, 0, '第二章 会计法律制度', '第二章 会计法律制度', ''),
 (5, 4105, 1, 2, 1, '第一节 会计核算与会计档案', '1. 会计核算与会计档案', 'file:///android_asset/docs/c1_2_1.html'),
 (6, 4106, 1, 3, 0, '第三章 支付结算法律制度', '第三章 支付结算法律制度', ''),
 (7, 4107, 1, 3, 1, '第一节 票据', '1. 票据', 'file:///android_asset/docs/c1_3_1.html'),
 (8, 4201, 2, 1, 0, '第一章 会计概述', '第一章 会计概述', ''),
 (9, 4202, 2, 1, 1, '第一节 会计基本假设与会计基础', '1. 会计基本假设与会计基础', 'file:///android_asset/docs/c2_1_1.html'),
 (10, 4203, 2, 2, 0, '第二章 资产', '第二章 资产', ''),
 (11, 4204, 2, 2, 1, '第一节 货币资金', '1. 货币资金', 'file:///android_asset/docs/c2_2_1.html'),
 (12, 4301, 3, 1, 0, '考试大纲', '考试大纲', ''),
 (13, 4302, 3, 1, 1, '中级经济法 内容概览', '中级经济法 内容概览', 'file:///android_asset/docs/c3_1_1.html'),
 (14, 4401, 4, 1, 0, '考试大纲', '考试大纲', ''),
 (15, 4402, 4, 1, 1, '中级会计实务 内容概览', '中级会计实务 内容概览', 'file:///android_asset/docs/c4_1_1.html'),
 (16, 4501, 5, 1, 0, '考试大纲', '考试大纲', ''),
 (17, 4502, 5, 1, 1, '中级财务管理 内容概览', '中级财务管理 内容概览', 'file:///android_asset/docs/c5_1_1.html');

COMMIT;
